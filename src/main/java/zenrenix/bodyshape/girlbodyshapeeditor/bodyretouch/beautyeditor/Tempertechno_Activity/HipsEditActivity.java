/*
 * Applies a GPU bulge distortion to a photo shown in a GPUImageView and bakes the result into a
 * bitmap. onCreate binds the views, sets the two seek-bar ranges, attaches touch, drag, click and
 * seek-bar listeners, starts ad loading, shows an offer layout for five seconds and schedules
 * HipsDelayedStartRunnable after 500 ms. applyBulgeFilter builds a new filter from the bulgeRadius
 * and bulgeScale fields and a point given in view pixels. ProcessImageTask captures the current
 * render into editedBitmap and applies a new bulge over it at the draggable touchImage's position,
 * with previewImage standing in while it runs.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.R;
import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.TemperTechno_Splash.AdPlacementIds;
import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Views.DragTouchListener;
import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter;
import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.jp.co.cyberagent.android.gpuimage.GPUImageView;

public class HipsEditActivity extends AppCompatActivity
{
    Handler handler = new Handler();

    /**
     * These are read only when applyBulgeFilter builds a filter, so a change here appears after
     * the next call, not at once.
     */
    float bulgeRadius = 0.10f;
    float bulgeScale = 0.0f;

    GPUImageBulgeDistortionFilter bulgeFilter;
    GPUImageView gpuImageView;
    RelativeLayout toolsLayout;
    RelativeLayout controlsLayout;
    RelativeLayout bottomLayout;
    RelativeLayout splashLayout;
    ImageView previewImage;

    InterstitialAd interstitialAd;
    private AdView bannerAdView;

    /**
     * These are static, so they belong to the class rather than one screen instance.
     * originalBitmap must be set before applyBulgeFilter or ProcessImageTask runs, since both read
     * it.
     */
    public static Bitmap originalBitmap;
    public static Bitmap editedBitmap;

    int maxWidth;
    int maxHeight;

    ProgressDialog progressDialog;

    String folderName;

    TextView titleText;

    ImageView holdButton;
    ImageView imageView;
    ImageView applyButton;
    ImageView touchImage;

    SeekBar radiusSeekBar;
    SeekBar intensitySeekBar;

    float offsetX;
    float offsetY;

    void applyBulgeFilter(float touchX, float touchY)
    {

        // The centre is normalised to 0..1 by the view size. For example, a touch at (270, 480) in
        // a 540 x 960 view gives (0.5, 0.5).
        bulgeFilter = new GPUImageBulgeDistortionFilter(
                this.bulgeRadius,
                this.bulgeScale,
                new PointF(touchX / gpuImageView.getWidth(), touchY / gpuImageView.getHeight())
        );

        // This is the original photo's width over its height, for example 1.5 for 3000 x 2000,
        // passed so the filter knows the image's proportions.
        float ar = (float) originalBitmap.getWidth() / (float) originalBitmap.getHeight();
        bulgeFilter.setAspectRatio(ar);

        gpuImageView.setFilter(bulgeFilter);

        gpuImageView.requestRender();

    }

    private void loadBannerAd()
    {
        bannerAdView = findViewById(R.id.adView);
        AdRequest adRequest =
                new AdRequest.Builder()
                        .build();
        bannerAdView.loadAd(adRequest);
    }

    private void loadInterstitialAd()
    {
        interstitialAd = new InterstitialAd(this, AdPlacementIds.interstitialPlacementId);
        interstitialAd.setAdListener(new InterstitialLoadListener(this));
        interstitialAd.loadAd();
    }

    // Scales the bitmap to fit inside maxWidth x maxHeight, keeping its aspect ratio
    public Bitmap scaleToFit(Bitmap bitmap)
    {
        int WIDTH = maxWidth;
        int HEIGHT = maxHeight;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int x, y;
        // Landscape or square images fill the width first and portrait ones fill the height. The
        // other side follows by integer division and is clamped if it overflows. For example, 2000
        // x 1000 into 1000 x 400 first gives 1000 x 500, then 800 x 400.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hips_edit);

        splashLayout = findViewById(R.id.offerLayout);
        splashLayout.setVisibility(View.VISIBLE);

        // The offer layout is shown at once and HideLayoutRunnable hides it 5000 ms later on the
        // main thread.
        new Handler().postDelayed(new HideLayoutRunnable(splashLayout), 5000);

        loadInterstitialAd();
        loadBannerAd();

        folderName = getResources().getString(R.string.folder_name);

        gpuImageView = findViewById(R.id.gpuImageView);

        radiusSeekBar = findViewById(R.id.radiusBar);
        intensitySeekBar = findViewById(R.id.distanceBar);

        toolsLayout = findViewById(R.id.canvasLayout);
        controlsLayout = findViewById(R.id.controlsLayout);
        bottomLayout = findViewById(R.id.bottomLayer);

        titleText = findViewById(R.id.titleText);

        applyButton = findViewById(R.id.applyBtn);
        previewImage = findViewById(R.id.previewImage);

        holdButton = findViewById(R.id.holdButton);
        imageView = findViewById(R.id.dragImage);
        touchImage = findViewById(R.id.touchImage);

        // The ranges 0..30 (starting at 10) and 0..60 (starting at 30) are set before the
        // listeners are attached, so these initial values trigger no listener callback.
        intensitySeekBar.setMax(30);
        intensitySeekBar.setProgress(10);

        radiusSeekBar.setMax(60);
        radiusSeekBar.setProgress(30);

        // It is created here, shown by ProcessImageTask.onPreExecute and dismissed in
        // onPostExecute.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading");

        titleText.setOnClickListener(new TextClickListener(this));

        holdButton.setOnTouchListener(new HoldCompareListener(this));

        imageView.setOnTouchListener(new DragTouchListener(imageView));
        touchImage.setOnTouchListener(new DragTouchListener(touchImage));

        bottomLayout.setOnClickListener(new BottomClickListener(this));

        gpuImageView.setOnClickListener(new HipsImageClickListener(this));

        intensitySeekBar.setOnSeekBarChangeListener(new IntensityChangeListener(this));

        radiusSeekBar.setOnSeekBarChangeListener(new RadiusChangeListener(this));

        applyButton.setOnClickListener(new ProcessClickListener(this));

        // Uses the field handler, created on the main thread along with the activity, so the
        // runnable runs on the UI thread half a second after onCreate.
        handler.postDelayed(new HipsDelayedStartRunnable(this), 500);
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread, with doInBackground on a worker thread
     * between them. The String parameters are unused and the result is always null.
     */
    class ProcessImageTask extends AsyncTask<String, String, String>
    {
        @Override
        protected String doInBackground(String... strings)
        {
            try
            {
                // The view was reset to originalBitmap in onPreExecute, so the capture is the
                // original photo under the current filter. It then becomes the base for the new
                // bulge.
                editedBitmap = gpuImageView.capture();
                gpuImageView.setImage(editedBitmap);
                // The centre is the touchImage's left edge and 100 px below its top, in parent
                // coordinates.
                applyBulgeFilter(touchImage.getX(), touchImage.getY() + 100);
            } catch (Exception e)
            {
                // Any failure is caught here, so onPostExecute still runs and the dialog is
                // dismissed.
                e.toString();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String s)
        {
            progressDialog.dismiss();
            previewImage.setVisibility(View.GONE);
            gpuImageView.setVisibility(View.VISIBLE);
            super.onPostExecute(s);
        }

        @Override
        protected void onPreExecute()
        {
            progressDialog.show();
            // The view is reset to originalBitmap before the capture, and previewImage covers the
            // GPU view while the work runs.
            gpuImageView.setImage(originalBitmap);
            previewImage.setVisibility(View.VISIBLE);
            gpuImageView.setVisibility(View.GONE);
            super.onPreExecute();
        }
    }
}
