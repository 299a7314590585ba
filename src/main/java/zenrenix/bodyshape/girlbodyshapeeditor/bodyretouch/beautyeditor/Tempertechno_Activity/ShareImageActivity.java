/*
 * Shows the edited image whose path is copied from PhotoEditorActivity.imagePath and sends it to
 * another app. onCreate starts the ads, then copies the path before initShareViews, because the
 * preview is built from that path. Each click builds one ACTION_SEND intent carrying the image URI
 * and a promo line. The intent is then either bound to one app's package or wrapped in a chooser.
 * Leaving the screen reports RESULT_OK to the caller.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import java.io.File;

import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.R;
import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.TemperTechno_Splash.AdPlacementIds;

public class ShareImageActivity extends AppCompatActivity implements View.OnClickListener {
    NativeAd nativeAd;
    RelativeLayout nativeAdContainer;
    InterstitialAd interstitialAd;
    private ImageView previewImage;
    private ImageView whatsappButton;
    private ImageView facebookButton;
    private ImageView twitterButton;
    private ImageView instagramButton;
    private ImageView shareButton;
    private ImageView backButton;
    /**
     * Stays empty until onCreate copies the static path; both the preview and every share intent
     * build a File from this value.
     */
    private String imagePath = "";

    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, AdPlacementIds.interstitialPlacementId);
        interstitialAd.setAdListener(new InterstitialLoadListener(this));
        interstitialAd.loadAd();
    }

    private void initShareViews() {
        backButton = (ImageView) findViewById(R.id.back_share_image);
        backButton.setOnClickListener(this);
        previewImage = (ImageView) findViewById(R.id.preview_image);
        Uri uri = Uri.fromFile(new File(imagePath));
        previewImage.setImageURI(uri);
        whatsappButton = (ImageView) findViewById(R.id.share_whatsapp);
        whatsappButton.setOnClickListener(this);
        facebookButton = (ImageView) findViewById(R.id.share_facebook);
        facebookButton.setOnClickListener(this);
        twitterButton = (ImageView) findViewById(R.id.share_twitter);
        twitterButton.setOnClickListener(this);
        instagramButton = (ImageView) findViewById(R.id.share_instagram);
        instagramButton.setOnClickListener(this);
        shareButton = (ImageView) findViewById(R.id.share_gallery);
        shareButton.setOnClickListener(this);
    }

    /**
     * The ad is created with this activity, while the given context and layout go to the listener
     * that receives the load result.
     */
    public void loadNativeAd(Context context, NativeAdLayout nativeAdLayout) {
        nativeAd = new NativeAd(this, AdPlacementIds.nativePlacementId);
        nativeAd.setAdListener(new NativeAdLoadListener(this, nativeAdLayout, context));
        nativeAd.loadAd();
    }

    public void onBackPressed() {
        // The caller sees success even when the user just goes back.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Rebuilt on every click; if building the URI throws, the value from the previous click is
     * attached, and that is null before any success.
     */
    Uri imageUri;

    public void onClick(View view) {
        Intent shareIntent;
        shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + " Created By : https://play.google.com/store/apps/details?id=" + getPackageName());
        try {

            // From API 23 a content URI comes from FileProvider, whose authority string has to
            // match a declared provider or getUriForFile throws into the empty catch below.
            if (Build.VERSION.SDK_INT >= 23) {
                imageUri = FileProvider.getUriForFile(this, "zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.provider", (new File(imagePath)));
            } else {

                imageUri = Uri.fromFile(new File(imagePath));
            }
        } catch (Exception e) {

        }
        // The stream and text are attached before the switch, so every target, including the
        // chooser, gets the same payload.
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        String errorMsg = null;
        switch (view.getId()) {

            case R.id.back_share_image:

                onBackPressed();

                return;
            case R.id.share_facebook:
                errorMsg = "Facebook doesn't installed";
                try {
                    // setPackage limits resolution to that one app; if it is not installed,
                    // startActivity throws ActivityNotFoundException and the catch shows the
                    // toast.
                    shareIntent.setPackage("com.facebook.katana");
                    startActivity(shareIntent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(this, errorMsg, Toast.LENGTH_LONG).show();
                    return;
                }
            case R.id.share_gallery:
                startActivity(Intent.createChooser(shareIntent, "Share Image using"));
                return;
            case R.id.share_instagram:
                try {
                    shareIntent.setPackage("com.instagram.android");
                    startActivity(shareIntent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(this, "Instagram doesn't installed", Toast.LENGTH_LONG).show();
                    return;
                }
            case R.id.share_twitter:
                try {
                    shareIntent.setPackage("com.twitter.android");
                    startActivity(shareIntent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(this, "Twitter doesn't installed", Toast.LENGTH_LONG).show();
                    return;
                }
            case R.id.share_whatsapp:
                errorMsg = "WhatsApp doesn't installed";
                try {
                    shareIntent.setPackage("com.whatsapp");
                    startActivity(shareIntent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(this, errorMsg, Toast.LENGTH_LONG).show();
                    return;
                }
            default:
                return;
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_save);
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        loadNativeAd(this, (NativeAdLayout) findViewById(R.id.banner_container));
        nativeAdContainer = (RelativeLayout) findViewById(R.id.native_ad_banner_container);
        nativeAdContainer.setVisibility(View.VISIBLE);

        new Handler().postDelayed(new HideLayoutRunnable(nativeAdContainer), 5000);
        loadInterstitialAd();
        // This copy must come before initShareViews, which reads imagePath to load the preview.
        imagePath = PhotoEditorActivity.imagePath;
        initShareViews();
    }
}
