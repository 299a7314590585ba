/*
 * Builds the bulge-edit screen: onCreate binds the views, starts both seek bars at zero, attaches
 * listener objects that each receive this activity, and schedules a delayed start. ImageLoadTask
 * loads originalBitmap into the GPU view, captures the rendered output into resultBitmap, reloads
 * that as the source and applies the bulge at the right handle's position. The progress dialog and
 * placeholder image cover the view from onPreExecute until onPostExecute. applyBreastFilter reads
 * originalBitmap for its aspect ratio, so originalBitmap must be set before it or the task runs.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.R;
import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter;
import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.jp.co.cyberagent.android.gpuimage.GPUImageView;
import widget.ResizeHandleView;

/**
 * Applies a bulge filter to a GPUImageView at a resize handle's position. Both bitmaps are static,
 * so they are shared across instances.
 */
public class BreastEditActivity extends AppCompatActivity {

    ImageView saveButton;
    ProgressDialog progressDialog;
    FrameLayout handleContainer;
    GPUImageView imageView;
    RelativeLayout seekPanel;
    RelativeLayout overlayLayout;
    SeekBar strengthSeekBar;
    SeekBar scaleSeekBar;
    ImageView loadingImage;
    TextView shapeButton;
    RelativeLayout panelLayout;
    ImageView touchButton;
    ResizeHandleView leftHandle;
    ResizeHandleView rightHandle;
    /**
     * Bounds for scaleToFit: its result always fits inside maxWidth by maxHeight.
     */
    int maxWidth;
    int maxHeight;

    GPUImageBulgeDistortionFilter breastFilter;
    public static Bitmap resultBitmap;

    private AdView adView;

    String loadingMessage;

    public static Bitmap originalBitmap;

    float previousX;
    float previousY;
    /**
     * Passed as the first and second constructor arguments of each filter that applyBreastFilter
     * builds.
     */
    float intensity = 0.15f;
    float offset = 0.0f;
    /**
     * Created during construction on the main thread, so runnables posted to it run on the main
     * thread.
     */
    Handler handler = new Handler();

    /**
     * Builds a new bulge filter on every call. The point is normalised to the view size: x 270 in
     * a 540 px wide view gives 0.5. A zero-sized view gives Infinity or NaN, not an exception.
     */
    void applyBreastFilter(float posX, float posY) {
        breastFilter = new GPUImageBulgeDistortionFilter(intensity, offset, new PointF(posX / imageView.getWidth(), posY / imageView.getHeight()));
        // The aspect ratio comes from originalBitmap, not the view: an 800 by 600 bitmap gives
        // 1.333. A null originalBitmap throws here.
        breastFilter.setAspectRatio(((float) originalBitmap.getWidth()) / ((float) originalBitmap.getHeight()));
        imageView.setFilter(breastFilter);
        // Asks the view to redraw so the newly set filter shows.
        imageView.requestRender();
    }

    private void setupAds() {
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    // Scales the bitmap to fit within maxWidth x maxHeight, keeping its aspect ratio
    public Bitmap scaleToFit(Bitmap bitmap) {
        int targetWidth = this.maxWidth;
        int targetHeight = this.maxHeight;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The side along the longer dimension is set to its bound first; if the other side then
        // overflows its bound, that side is clamped and the first is shrunk instead. With bounds
        // 600 by 400, a 1000 by 800 bitmap gives height 800*600/1000 = 480, which is too tall, so
        // width becomes 600*400/480 = 500 and the result is 500 by 400. Integer division truncates
        // each step.
        if (width >= height) {
            int scaledHeight = (height * targetWidth) / width;
            if (scaledHeight > targetHeight) {
                targetWidth = (targetWidth * targetHeight) / scaledHeight;
            } else {
                targetHeight = scaledHeight;
            }
        } else {
            int scaledWidth = (width * targetHeight) / height;
            if (scaledWidth > targetWidth) {
                targetHeight = (targetHeight * targetWidth) / scaledWidth;
            } else {
                targetWidth = scaledWidth;
            }
        }
        // The final true asks for bilinear filtering while scaling.
        return Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
    }

    /**
     * Adds two handle views that fill the container, both drawn from the resize drawable at scale
     * 0.4. Screens at least 1080 px wide get positions 1.5 times those used on narrower screens:
     * 135, 375 and 195 against 90, 250 and 130.
     */
    void setupHandles() {
        this.leftHandle = new ResizeHandleView(this);
        this.leftHandle.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.resize));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        this.handleContainer.addView(this.leftHandle, layoutParams);
        this.rightHandle = new ResizeHandleView(this);
        this.rightHandle.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.resize));
        this.handleContainer.addView(this.rightHandle, layoutParams);
        if (getResources().getDisplayMetrics().widthPixels >= 1080) {
            this.leftHandle.setScaleAndPosition(0.4f, 135.0f, 195.0f);
            this.rightHandle.setScaleAndPosition(0.4f, 375.0f, 195.0f);
        } else {
            this.leftHandle.setScaleAndPosition(0.4f, 90.0f, 130.0f);
            this.rightHandle.setScaleAndPosition(0.4f, 250.0f, 130.0f);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_breastedit);
        setupAds();
        loadingMessage = getResources().getString(R.string.loading);
        this.imageView = (GPUImageView) findViewById(R.id.mainImageView);
        this.handleContainer = (FrameLayout) findViewById(R.id.seekHandleContainer);
        this.strengthSeekBar = (SeekBar) findViewById(R.id.bottomSeekbar);
        this.scaleSeekBar = (SeekBar) findViewById(R.id.overlaySeekBar);
        this.overlayLayout = (RelativeLayout) findViewById(R.id.overlayLayout);
        this.seekPanel = (RelativeLayout) findViewById(R.id.sidebarLayout);
        this.panelLayout = (RelativeLayout) findViewById(R.id.layout2);
        this.shapeButton = (TextView) findViewById(R.id.text2);
        this.loadingImage = (ImageView) findViewById(R.id.image2);
        this.touchButton = (ImageView) findViewById(R.id.touchButton);
        this.saveButton = (ImageView) findViewById(R.id.doneButton);
        // The scale bar runs from 0 to 150 and the strength bar from 0 to 30.
        this.scaleSeekBar.setMax(150);
        this.scaleSeekBar.setProgress(0);
        this.strengthSeekBar.setMax(30);
        this.strengthSeekBar.setProgress(0);
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("Loading");
        this.shapeButton.setOnClickListener(new ShapeClickListener(this));
        this.touchButton.setOnTouchListener(new TouchListener(this));
        this.panelLayout.setOnClickListener(new PanelClickListener(this));
        this.imageView.setOnClickListener(new ImageClickListener(this));
        this.scaleSeekBar.setOnSeekBarChangeListener(new ScaleSeekListener(this));
        this.strengthSeekBar.setOnSeekBarChangeListener(new StrengthSeekListener(this));
        this.saveButton.setOnClickListener(new BreastSaveClickListener(this));
        // DelayedStartRunnable runs on the main thread 500 ms after onCreate.
        this.handler.postDelayed(new DelayedStartRunnable(this), 500L);
    }

    /**
     * Loads, snapshots and re-filters the image. AsyncTask calls onPreExecute, then
     * doInBackground, then onPostExecute with the null result, in that order.
     */
    class ImageLoadTask extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... strArr) {
            try {
                resultBitmap = imageView.capture();
                imageView.setImage(resultBitmap);
                // Only the right handle's position places the bulge; the left handle is not read
                // here.
                applyBreastFilter(rightHandle.getposx(), rightHandle.getposy());
            } catch (Exception e) {
                e.toString();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String str) {
            progressDialog.dismiss();
            loadingImage.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            super.onPostExecute(str);
        }

        @Override
        protected void onPreExecute() {
            progressDialog.show();
            // Hides the GPU view behind the placeholder image while work runs; onPostExecute
            // reverses both visibilities.
            imageView.setImage(originalBitmap);
            loadingImage.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            super.onPreExecute();
        }
    }
}
