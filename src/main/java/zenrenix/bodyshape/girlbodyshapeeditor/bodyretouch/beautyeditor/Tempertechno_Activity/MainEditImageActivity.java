/*
 * Central editing screen that shows the working photo, opens a separate screen for each tool
 * through listeners attached in onCreate, and updates its image when a tool returns. The photo
 * moves between screens through the static SharedEditState.currentBitmap rather than intent
 * extras. Image setup is posted to run 500 ms after onCreate through InitImageRunnable. A banner
 * ad and an interstitial ad are loaded at start.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.R;
import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Utils.SharedEditState;

public class MainEditImageActivity extends AppCompatActivity
{
    private AdView bannerAdView;
    private InterstitialAd interstitialAd;

    Handler handler = new Handler();

    TextView labelText;
    RelativeLayout canvasLayout;

    /**
     * This is set once in onCreate from getOutputDirectory.
     */
    File outputDirectory;

    Typeface typeface;

    /**
     * onActivityResult treats this request code as a finished edit.
     */
    int editRequestCode = 1111;

    ImageView editorImage;
    ImageView slimButton;
    ImageView hipsButton;
    ImageView breastButton;
    ImageView tallButton;
    ImageView saveButton;
    ImageView legsButton;
    ImageView cancelButton;

    /**
     * Static, and read by PlayVideoClickListener: 0 plays the first tutorial clip and any other
     * value plays the second.
     */
    public static int videoVariant;

    TextView manualButton;

    // Falls back to the storage root when the app folder can't be created
    private File getOutputDirectory() {

        File imgFile;

        File sdCard =  Environment.getExternalStorageDirectory();

        if (sdCard == null)
        {
            return Environment.getExternalStorageDirectory();
        }
        else
        {
            // The folder is named by the folder_name string resource and sits under the external
            // storage root.
            File folder = new File(sdCard, getResources().getString(R.string.folder_name));

            if (!folder.exists())
            {
                // mkdirs also creates any missing parent folders. It returns false on failure,
                // which selects the storage-root fallback.
                if (!folder.mkdirs())
                {
                    imgFile =  Environment.getExternalStorageDirectory();
                }
                else
                {
                    imgFile = folder;
                }
            }
            else
            {
                imgFile = folder;
            }
        }
        return imgFile;
    }

    private void loadBannerAd()
    {
        bannerAdView = findViewById(R.id.adView);
        AdRequest adRequest =
                new AdRequest.Builder()
                        .build();
        bannerAdView.loadAd(adRequest);
    }

    // Scales the bitmap to fit inside the given view, keeping its aspect ratio
    public Bitmap scaleToFit(Bitmap bitmap, View canvasView)
    {
        // canvasView must already be laid out. A zero width or height yields a zero target size,
        // which createScaledBitmap rejects with an exception.
        int WIDTH = canvasView.getWidth();
        int HEIGHT = canvasView.getHeight();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int x, y;
        // For example, a 3000 x 4000 portrait image in a 1080 x 1400 canvas takes y = 1400 and x =
        // 3000 * 1400 / 4000 = 1050. That fits, so the result is 1050 x 1400.
        if (width >= height)
        {
            x = WIDTH;
            y = height * WIDTH / width;
            if (y > HEIGHT) {
                x = WIDTH * HEIGHT / y;
                y = HEIGHT;
            }
        }
        else
        {
            y = HEIGHT;
            x = width * HEIGHT / height;
            if (x > WIDTH) {
                y = HEIGHT * WIDTH / x;
                x = WIDTH;
            }
        }
        return Bitmap.createScaledBitmap(bitmap, x, y, true);
    }

    public Bitmap captureEditedBitmap()
    {
        // The cache is enabled and built, read through createBitmap, and only then destroyed, so
        // the returned bitmap is taken while the cache is still valid.
        editorImage.postInvalidate();
        editorImage.setDrawingCacheEnabled(true);
        editorImage.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(editorImage.getDrawingCache());
        editorImage.destroyDrawingCache();
        return bitmap;
    }

    public void initInterstitialAd()
    {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new EditInterstitialListener(this));
    }

    public void loadInterstitial()
    {
        // Needs initInterstitialAd to have run first; onCreate keeps that order.
        if (interstitialAd != null)
        {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    public void showInterstitial()
    {
        // Skips silently when the ad hasn't loaded yet.
        if (interstitialAd != null && interstitialAd.isLoaded())
        {
            interstitialAd.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // The edit screen leaves its output in SharedEditState.currentBitmap. The image is refitted
        // to the canvas and the view is sized to it and centred. A cancelled edit leaves the
        // displayed image unchanged.
        if (requestCode == editRequestCode && resultCode == RESULT_OK)
        {
            // The scaled bitmap replaces the shared one, so later screens receive the canvas-sized
            // version.
            SharedEditState.currentBitmap = scaleToFit(SharedEditState.currentBitmap, canvasLayout);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(SharedEditState.currentBitmap.getWidth(), SharedEditState.currentBitmap.getHeight());
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            editorImage.setLayoutParams(params);
            editorImage.setImageBitmap(SharedEditState.currentBitmap);
        }

        // A RESULT_OK from request 1000 closes this screen too with RESULT_OK, passing it up
        // the chain.
        if (requestCode == 1000 && resultCode == RESULT_OK)
        {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_image);

        loadBannerAd();
        initInterstitialAd();
        loadInterstitial();

        // Loads the bundled font asset used for labelText.
        typeface = Typeface.createFromAsset(getAssets(), "segoeui.ttf");

        outputDirectory = getOutputDirectory();

        // Field names don't match the view ids; for example, legsButton holds applyBtn and
        // hipsButton holds eraserButton. The listeners below are attached by field.
        editorImage = (ImageView) findViewById(R.id.editorImage);

        manualButton = findViewById(R.id.titleText);
        legsButton = findViewById(R.id.applyBtn);
        slimButton = findViewById(R.id.brushButton);
        cancelButton = findViewById(R.id.cancelButton);
        tallButton = findViewById(R.id.colorButton);
        hipsButton = findViewById(R.id.eraserButton);
        saveButton = findViewById(R.id.saveButton);
        breastButton = findViewById(R.id.zoomButton);
        canvasLayout = findViewById(R.id.canvasLayout);
        labelText = findViewById(R.id.label_text);

        labelText.setTypeface(typeface);

        // setLetterSpacing exists only from API 21, so older devices keep the default spacing.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            labelText.setLetterSpacing(0.10f);
        }

        // Runs on the main thread half a second after onCreate, through the handler created with
        // the activity.
        handler.postDelayed(new InitImageRunnable(this), 500);

        // Each tool button gets its own listener holding this activity, and cancelButton goes to
        // BackPressListener.
        slimButton.setOnClickListener(new OpenSlimTrimListener(this));

        cancelButton.setOnClickListener(new BackPressListener(this));

        tallButton.setOnClickListener(new OpenTallEditListener(this));

        hipsButton.setOnClickListener(new OpenHipsEditListener(this));

        saveButton.setOnClickListener(new OpenPhotoEditorListener(this));

        breastButton.setOnClickListener(new OpenBreastEditListener(this));

        manualButton.setOnClickListener(new OpenManualEditListener(this));

        legsButton.setOnClickListener(new OpenManualEditAltListener(this));
    }
}
