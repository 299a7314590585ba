/*
 * Runs the manual editing screen. onCreate binds the layout's views and loads a banner ad. For the
 * tutorial variant chosen by MainEditImageActivity.videoVariant, it plays a bundled video the
 * first time, as read from the "BS_CHANGE" preferences. The image is loaded by a runnable posted
 * 500 ms later. Helper listener classes take the activity and read or change its package-visible
 * fields, so most fields are not private. Save captures saveLayout and finishes with RESULT_OK,
 * and the close button acts as Back.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.R;
import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.TemperTechno_Splash.AdPlacementIds;

public class ManualEditImageActivity extends AppCompatActivity {
    Handler handler = new Handler();
    private AdView bannerAdView;
    RelativeLayout hintLayout;
    RelativeLayout saveLayout;
    boolean firstManual;
    boolean firstLeg;
    String videoUri;
    InterstitialAd interstitialAd;
    Bitmap currentBitmap;
    ImageView helpImage;
    ImageView helpButton;
    ImageView playButton;
    TextView saveButton;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor prefsEditor;
    VideoView videoView;
    ImageView videoCloseButton;
    RelativeLayout videoLayout;
    RelativeLayout canvasLayout;
    ImageView editorImage;

    private void loadBannerAd() {
        this.bannerAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.bannerAdView.loadAd(adRequest);
    }

    private void initInterstitialAd() {
        this.interstitialAd = new InterstitialAd(this, AdPlacementIds.interstitialPlacementId);
        this.interstitialAd.setAdListener(new InterstitialLoadListener(this));
        this.interstitialAd.loadAd();
    }

    // Scales the bitmap to fit inside the view while keeping its aspect ratio.
    public Bitmap scaleToFit(Bitmap bitmap, View view) {
        // Both the bitmap and the view need non-zero sizes, because the sides are divided by them
        // and createScaledBitmap rejects a zero size.
        int i;
        int vwidth = view.getWidth();
        int vheight = view.getHeight();
        int bwidth = bitmap.getWidth();
        int bheight = bitmap.getHeight();
        // A wide bitmap first fills the view's width, and a tall one first fills its height. If
        // the other side then overflows, both sides shrink to fit. For example, a 1000x500 bitmap
        // in a 720x1000 view gives i=360, which fits, so the result is 720x360. In a 720x300 view,
        // 360 overflows, so the width becomes 720*300/360=600 and the result is 600x300.
        if (bwidth >= bheight) {
            i = (bheight * vwidth) / bwidth;
            if (i > vheight) {
                vwidth = (vwidth * vheight) / i;
            } else {
                vheight = i;
            }
        } else {
            i = (bwidth * vheight) / bheight;
            if (i > vwidth) {
                vheight = (vheight * vwidth) / i;
            } else {
                vwidth = i;
            }
        }
        return Bitmap.createScaledBitmap(bitmap, vwidth, vheight, true);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.video_layout);
        loadBannerAd();
        this.saveLayout = (RelativeLayout) findViewById(R.id.save_layout);
        this.videoLayout = (RelativeLayout) findViewById(R.id.video_layout);
        this.canvasLayout = (RelativeLayout) findViewById(R.id.canvasLayout);
        this.editorImage = (ImageView) findViewById(R.id.editorImage);
        this.helpImage = (ImageView) findViewById(R.id.handler);
        this.helpButton = (ImageView) findViewById(R.id.imgCanvas);
        this.playButton = (ImageView) findViewById(R.id.btn_eraser);
        this.saveButton = (TextView) findViewById(R.id.save);
        this.videoCloseButton = (ImageView) findViewById(R.id.video_close);
        this.videoView = (VideoView) findViewById(R.id.videoViewEraser);
        // The video view takes the same share of the screen as 500x668 of a 720x1280 screen, so a
        // 1080x1920 display gives 750x1002, centred.
        RelativeLayout.LayoutParams videoViewPos = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels * 500) / 720, (getResources().getDisplayMetrics().heightPixels * 668) / 1280);
        videoViewPos.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.videoView.setLayoutParams(videoViewPos);
        this.sharedPreferences = getSharedPreferences("BS_CHANGE", MODE_PRIVATE);
        this.prefsEditor = this.sharedPreferences.edit();
        // Both flags default to true, so a tutorial plays while its key is absent.
        this.firstManual = this.sharedPreferences.getBoolean("first_manual", true);
        this.firstLeg = this.sharedPreferences.getBoolean("first_leg", true);
        if (MainEditImageActivity.videoVariant == 0) {
            if (this.firstManual) {
                this.videoLayout.setVisibility(View.VISIBLE);
                this.videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.manual));
                this.videoView.start();
                this.videoView.setOnCompletionListener(new ManualCompletionListener(this));
            }
        }
        // Only this variant shows the hint banner and creates interstitialAd, which stays null on
        // every other path.
        if (MainEditImageActivity.videoVariant == 1) {
            if (this.firstLeg) {
                this.videoLayout.setVisibility(View.VISIBLE);
                this.videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.first_leg_tutorial));
                this.videoView.start();
                this.videoView.setOnCompletionListener(new FirstLegTutorialListener(this));
                this.hintLayout = (RelativeLayout) findViewById(R.id.banner_container);
                this.hintLayout.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new HideHintRunnable(this), 5000);
                initInterstitialAd();
            }
        }
        this.playButton.setOnClickListener(new PlayVideoClickListener(this));
        // Runs on the main thread through the field handler, half a second after onCreate.
        this.handler.postDelayed(new LoadImageRunnable(this), 500);
        // While helpButton is pressed, helpImage stays visible.
        this.helpButton.setOnTouchListener(new EditCanvasTouchListener(this));
        this.saveButton.setOnClickListener(new SaveClickListener(this));
        this.videoCloseButton.setOnClickListener(new VideoCloseClickListener(this));
    }
}
