/*
 * Runs the slim/trim screen for the bitmap held in SharedEditState.currentBitmap. initSlimViews
 * scales the bitmap to fit the screen, sizes the container around it and wires the handles and
 * buttons. "select" snapshots the preview, cuts it into left, middle and right strips at
 * sliceLeftX/sliceRightX, and overlays an oval-masked copy of the crop rectangle. The seek bar
 * then squeezes the middle strip; it needs middleBitmap, so it only works after a successful
 * select. Apply snapshots the composed layout and writes the result back to
 * SharedEditState.currentBitmap. Back in slice mode returns to the first screen instead of
 * finishing.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.R;
import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.TemperTechno_Splash.AdPlacementIds;
import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Utils.SharedEditState;
import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Views.SingleFingerView;

public class SlimTrimImageActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    /**
     * The crop rectangle in the pixels of SharedEditState.currentBitmap, public static so other
     * classes can read and write it. select cuts and positions the oval overlay from it, and
     * onProgressChanged repositions that overlay. cropWidth, cropHeight and cropTop start at 0,
     * and select raises them to 1.
     */
    public static int cropHeight;
    public static int cropLeft = 50;
    public static int cropRight = 250;
    public static int cropTop;
    public static int cropWidth;
    public static int baseLeftMargin;
    /**
     * The x positions of the two cuts used by select. sliceLeftX is reset from the left handle's
     * margin in initSlimViews; sliceRightX is not assigned anywhere in this class.
     */
    public static int sliceLeftX = 150;
    public static int sliceRightX = 180;
    Rect destRect;
    LinearLayout ll_control;
    ImageView select;
    RelativeLayout adLayout;
    int startMargin;

    RelativeLayout lefttch;
    RelativeLayout rightttch;

    /**
     * True from a successful select until back; onBackPressed uses it to choose between restoring
     * the first screen and finishing.
     */
    boolean sliceMode;

    ImageView leftTouch, rightTouch;

    SingleFingerView cropView;
    InterstitialAd interstitialAd;
    int touchLeftMargin;
    int touchRightMargin;

    /**
     * Both listeners receive the activity and exist from construction, so initSlimViews can attach
     * them directly.
     */
    View.OnTouchListener leftTouchListener = new SlimLeftTouchListener(this);
    int lastProgress = -1;
    View.OnTouchListener rightTouchListener = new SlimRightTouchListener(this);
    int startOffset;
    Bitmap sourceBitmap;
    int screenHeight, screenWidth, rightMar;
    DisplayMetrics displayMetrics;
    Bitmap middleBitmap;
    Bitmap selectedBitmap;
    ImageView bottomView;
    ImageView previewView;
    ImageView middleView;
    ImageView middleSliceView;
    RelativeLayout.LayoutParams containerParams;
    RelativeLayout captureLayout;
    SeekBar percentSeekBar;
    TextView percentText;
    ImageView backButton;
    ImageView applyButton;
    ImageView cancelButton;
    ImageView editButton;

    FrameLayout imageFrame;

    RelativeLayout imageContainer;
    RelativeLayout toolsLayout;
    private AdView bannerAdView;


    RelativeLayout sliceControls;
    ImageView toggleButton;
    /**
     * Pixels removed from the middle strip's width, set by onProgressChanged. Apply drops half of
     * it from the left edge of its snapshot, so 15 drops 7 px.
     */
    int progressOffset;

    /**
     * Draws a blurred opaque oval, then draws the bitmap with SRC_IN so only pixels inside the
     * oval survive. The result has a soft oval edge and is transparent elsewhere. Only the red's
     * alpha matters under SRC_IN.
     */
    private Bitmap makeCircularBitmap(Bitmap bitmap) {
        Bitmap circularBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circularBitmap);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.RED);
        paint.setMaskFilter(new BlurMaskFilter(5.0f, BlurMaskFilter.Blur.NORMAL));
        canvas.drawOval(rectF, paint);
        // The blur is cleared so it softens only the oval mask and not the bitmap drawn next.
        paint.setMaskFilter(null);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return circularBitmap;
    }

    private void loadBannerAd() {
        bannerAdView = (AdView) findViewById(R.id.banner_ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);
    }

    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, AdPlacementIds.interstitialPlacementId);
        interstitialAd.setAdListener(new InterstitialLoadListener(this));
        interstitialAd.loadAd();
    }

    /**
     * When the bitmap is larger than the screen in either dimension, it is scaled uniformly into
     * screen width by (screen height − back_button_height); otherwise the matrix is identity and
     * the size stays the same. Example: 2000×1000 on a 1080×1920 screen with a 150 px back bar
     * gives a target of 1080×1770. The scale is min(0.54, 1.77) = 0.54, so the result is 1080×540.
     * The screen size comes from SharedEditState, so initSlimViews must set it first.
     */
    Bitmap fitBitmapToScreen(Bitmap bitmapSrc) {
        RectF orgRect;
        RectF dstRect;
        Matrix scaleMatrix = new Matrix();
        if (bitmapSrc.getHeight() > SharedEditState.screenHeight || bitmapSrc.getWidth() > SharedEditState.screenWidth) {
            orgRect = new RectF(0.0f, 0.0f, (float) bitmapSrc.getWidth(), (float) bitmapSrc.getHeight());
            dstRect = new RectF(0.0f, 0.0f, (float) SharedEditState.screenWidth, ((float) SharedEditState.screenHeight) - getResources().getDimension(R.dimen.back_button_height));
        } else {
            orgRect = new RectF(0.0f, 0.0f, (float) bitmapSrc.getWidth(), (float) bitmapSrc.getHeight());
            dstRect = new RectF(0.0f, 0.0f, (float) bitmapSrc.getWidth(), (float) bitmapSrc.getHeight());
        }
        scaleMatrix.setRectToRect(orgRect, dstRect, Matrix.ScaleToFit.CENTER);
        return Bitmap.createBitmap(bitmapSrc, 0, 0, bitmapSrc.getWidth(), bitmapSrc.getHeight(), scaleMatrix, true);
    }

    void initSlimViews() {
        this.displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(this.displayMetrics);
        this.screenHeight = this.displayMetrics.heightPixels;
        this.screenWidth = this.displayMetrics.widthPixels;
        // These must be stored before the fitBitmapToScreen call below, which reads them.
        SharedEditState.screenWidth = this.screenWidth;
        SharedEditState.screenHeight = this.screenHeight;
        SharedEditState.isEditing = true;
        // sourceBitmap keeps the unscaled bitmap, so startMargin centres it using its original
        // width.
        this.sourceBitmap = SharedEditState.currentBitmap;
        this.captureLayout = (RelativeLayout) findViewById(R.id.image_crop);
        this.sliceControls = (RelativeLayout) findViewById(R.id.rl_slice_controls);
        this.startMargin = (SharedEditState.screenWidth / 2) - (this.sourceBitmap.getWidth() / 2);
        this.percentText = (TextView) findViewById(R.id.txt_progress);
        this.toggleButton = (ImageView) findViewById(R.id.toggleButton);
        this.select = (ImageView) findViewById(R.id.select);
        this.cancelButton = (ImageView) findViewById(R.id.btn_no);
        this.backButton = (ImageView) findViewById(R.id.btn_back);
        this.applyButton = (ImageView) findViewById(R.id.btn_apply);
        this.cancelButton.setOnClickListener(this);
        this.applyButton.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        this.select.setOnClickListener(this);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        this.startOffset = this.sourceBitmap.getWidth() - (options.outWidth / 2);

        this.lefttch = (RelativeLayout) findViewById(R.id.lefttch);
        this.rightttch = (RelativeLayout) findViewById(R.id.rightttch);

        this.leftTouch = (ImageView) findViewById(R.id.leftImg);
        this.rightTouch = (ImageView) findViewById(R.id.rightImg);

        this.cropView = (SingleFingerView) findViewById(R.id.image_crop_touch);


        this.lefttch.setOnTouchListener(this.leftTouchListener);
        this.rightttch.setOnTouchListener(this.rightTouchListener);

        // left
        baseLeftMargin = ((FrameLayout.LayoutParams) this.lefttch.getLayoutParams()).leftMargin;
        // The left cut starts where the left handle sits in its layout.
        sliceLeftX = baseLeftMargin;
        this.imageFrame = (FrameLayout) findViewById(R.id.frm);

        // right
        cropLeft = ((FrameLayout.LayoutParams) this.rightttch.getLayoutParams()).leftMargin;
        cropRight = cropLeft + cropWidth;

        this.bottomView = (ImageView) findViewById(R.id.imageViewBottom);
        this.previewView = (ImageView) findViewById(R.id.imageViewTop);
        this.middleView = (ImageView) findViewById(R.id.imageViewMiddle);

        // From here on, currentBitmap is the fitted copy, and every size below comes from it.
        SharedEditState.currentBitmap = fitBitmapToScreen(SharedEditState.currentBitmap);
        this.imageContainer = (RelativeLayout) findViewById(R.id.image_container);


        // actWidth and actheight are the leftover screen pixels; wid and hid are those leftovers
        // as whole percentages of the screen. Example: a 1080×540 bitmap on 1080×1920 gives
        // actWidth 0, wid 0, actheight 1380 and hid 71.
        int actWidth = this.screenWidth - SharedEditState.currentBitmap.getWidth();
        int wid = (actWidth * 100) / this.screenWidth;

        int actheight = this.screenHeight - SharedEditState.currentBitmap.getHeight();
        int hid = (actheight * 100) / this.screenHeight;

        Log.e("width", "" + SharedEditState.currentBitmap.getWidth());

        Log.e("width", "" + SharedEditState.currentBitmap.getHeight());
        // In the taller-than-wide case, the container gets the percentage hid added to its width
        // in pixels and the full leftover height added to its height. In the other case it gets
        // actWidth added to its width and wid to its height. bottomView is pushed below the
        // container's height in both cases.
        if (SharedEditState.currentBitmap.getHeight() > SharedEditState.currentBitmap.getWidth()) {
            this.containerParams = (RelativeLayout.LayoutParams) this.imageContainer.getLayoutParams();
            this.containerParams.width = SharedEditState.currentBitmap.getWidth() + hid;
            this.containerParams.height = SharedEditState.currentBitmap.getHeight() + actheight;
            FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) this.bottomView.getLayoutParams();
            param.setMargins(0, SharedEditState.currentBitmap.getHeight() + actheight, 0, 0);
            this.bottomView.setLayoutParams(param);

            this.containerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            this.imageContainer.setLayoutParams(this.containerParams);
            this.previewView.setImageBitmap(SharedEditState.currentBitmap);
        } else {
            this.containerParams = (RelativeLayout.LayoutParams) this.imageContainer.getLayoutParams();
            this.containerParams.width = SharedEditState.currentBitmap.getWidth() + actWidth;
            this.containerParams.height = SharedEditState.currentBitmap.getHeight() + wid;
            FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) this.bottomView.getLayoutParams();
            param.setMargins(0, SharedEditState.currentBitmap.getHeight() + wid, 0, 0);
            this.bottomView.setLayoutParams(param);

            this.containerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            this.imageContainer.setLayoutParams(this.containerParams);

            this.previewView.setImageBitmap(SharedEditState.currentBitmap);
        }
        new Handler().postDelayed(new PreDelayRunnable(this), 500);
        this.toolsLayout = (RelativeLayout) findViewById(R.id.relimg);
        this.ll_control = (LinearLayout) findViewById(R.id.ll_contol);

        this.percentSeekBar = (SeekBar) findViewById(R.id.seekbar_overlay_alpha);
        this.percentSeekBar.setOnSeekBarChangeListener(this);
        this.previewView.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(this));
        this.editButton = (ImageView) findViewById(R.id.btn_editScreenEdit);
        this.editButton.setVisibility(View.VISIBLE);
        this.editButton.setOnClickListener(new EditClickListener(this));
        this.toggleButton.setOnClickListener(new ToggleClickListener(this));
    }

    public void onBackPressed() {
        // setProgress(0) comes first so that, if the progress was not already 0, onProgressChanged
        // rebuilds the strip at full width and sets progressOffset to 0. The "Spring" label is set
        // afterwards so it replaces the "0%" written by that callback.
        if (this.sliceMode) {
            this.percentSeekBar.setProgress(0);
            this.applyButton.setVisibility(View.GONE);
            this.applyButton.setAlpha(0.5f);
            this.percentText.setText("Spring");
            this.sliceMode = false;

            this.toolsLayout.setVisibility(View.VISIBLE);

            this.cancelButton.setVisibility(View.VISIBLE);
            this.backButton.setVisibility(View.GONE);
            this.imageContainer.setVisibility(View.VISIBLE);
            this.imageFrame.setVisibility(View.VISIBLE);
            this.previewView.setVisibility(View.VISIBLE);
            this.sliceControls.setVisibility(View.GONE);
            this.ll_control.setVisibility(View.GONE);
            this.middleView.setVisibility(View.GONE);
            return;
        }
        // Reached only outside slice mode; the shared editing flag is cleared as the screen
        // finishes.
        super.onBackPressed();
        SharedEditState.isEditing = false;
    }

    public void onClick(View v) {
        Bitmap mainBitmap;
        Bitmap leftBitmap;
        Bitmap rightBitmap;
        int sliceLeftPlus;
        int sliceRightPlus;
        switch (v.getId()) {

            case R.id.select:
                // The snapshot is taken while the drawing cache is enabled, because disabling it
                // releases the cache.
                this.previewView.setDrawingCacheEnabled(true);
                SharedEditState.currentBitmap = Bitmap.createBitmap(this.previewView.getDrawingCache());
                this.previewView.setDrawingCacheEnabled(false);

                sourceBitmap = SharedEditState.currentBitmap;
                try {
                    this.applyButton.setVisibility(View.VISIBLE);
                    this.applyButton.setAlpha(1.0f);
                    this.toolsLayout.setVisibility(View.GONE);
                    this.imageFrame.setVisibility(View.GONE);
                    this.cancelButton.setVisibility(View.GONE);
                    this.backButton.setVisibility(View.VISIBLE);
                    this.imageContainer.setVisibility(View.GONE);

                    this.ll_control.setVisibility(View.VISIBLE);
                    this.sliceMode = true;

                    this.sliceControls.setVisibility(View.VISIBLE);
                    mainBitmap = this.sourceBitmap;
                    sliceLeftPlus = sliceLeftX;
                    sliceRightPlus = sliceRightX;
                    // Cuts below 1 px are raised to 1 because createBitmap rejects a zero width.
                    // Example: cuts at 150 and 180 on a 1080 px bitmap give strips of 150, 30 and
                    // 900 px. If the right cut is not past the left one, or a cut is past the
                    // edge, createBitmap throws and the catch below handles it.
                    if (sliceLeftPlus < 1) {
                        sliceLeftPlus = 1;
                    }
                    if (sliceRightPlus < 1) {
                        sliceRightPlus = 1;
                    }
                    // Split the image into left, middle and right parts at the two slice positions
                    leftBitmap = Bitmap.createBitmap(mainBitmap, 0, 0, sliceLeftPlus, this.sourceBitmap.getHeight());
                    middleBitmap = Bitmap.createBitmap(this.sourceBitmap, sliceLeftPlus, 0,
                            sliceRightPlus - sliceLeftPlus, this.sourceBitmap.getHeight());
                    // The full source rectangle of the middle strip, kept for onProgressChanged to
                    // scale from.
                    destRect = new Rect(0, 0, this.middleBitmap.getWidth(), this.middleBitmap.getHeight());
                    rightBitmap = Bitmap.createBitmap(this.sourceBitmap, sliceRightPlus, 0,
                            this.sourceBitmap.getWidth() - sliceRightPlus, this.sourceBitmap.getHeight());

                    ImageView leftView = (ImageView) findViewById(R.id.left_slice);
                    this.middleSliceView = (ImageView) findViewById(R.id.middle_slice);
                    ImageView rightView = (ImageView) findViewById(R.id.right_slice);

                    leftView.setImageBitmap(leftBitmap);
                    this.middleSliceView.setImageBitmap(this.middleBitmap);
                    rightView.setImageBitmap(rightBitmap);
                    // Each crop value is raised to at least 1 so createBitmap gets a positive
                    // size; a rectangle that reaches outside the bitmap still throws into the
                    // catch.
                    cropLeft = cropLeft < 1 ? 1 : cropLeft;
                    cropRight = cropRight < 1 ? 1 : cropRight;
                    cropTop = cropTop < 1 ? 1 : cropTop;
                    cropWidth = cropWidth < 1 ? 1 : cropWidth;
                    cropHeight = cropHeight < 1 ? 1 : cropHeight;
                    this.selectedBitmap = Bitmap.createBitmap(SharedEditState.currentBitmap, cropLeft, cropTop, cropWidth, cropHeight);

                    // The overlay is laid out at the same offsets it was cut from, so the oval
                    // sits over the pixels it copies.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cropWidth, cropHeight);
                    params.topMargin = cropTop;
                    params.leftMargin = cropLeft;

                    this.middleView.setVisibility(View.VISIBLE);
                    this.middleView.setLayoutParams(params);

                    this.middleView.setImageBitmap(makeCircularBitmap(this.selectedBitmap));
                    return;
                } catch (Exception e) {

                    Toast.makeText(this, "error. Please Correct the bounds and try again", Toast.LENGTH_SHORT).show();
                    // sliceMode was set before any cutting, so this back call restores the first
                    // screen rather than finishing the activity.
                    this.onBackPressed();
                    return;
                }

            case R.id.btn_no:
                onBackPressed();
                return;
            case R.id.btn_back:
                onBackPressed();
                return;
            case R.id.btn_apply:
                // The snapshot covers the whole composed layout, including the squeezed middle
                // strip. Trimming progressOffset / 2 from the left keeps the height and shortens
                // the width by the same amount.
                this.captureLayout.setDrawingCacheEnabled(true);
                Bitmap cacheBitmap = this.captureLayout.getDrawingCache();
                SharedEditState.currentBitmap = Bitmap.createBitmap(cacheBitmap, this.progressOffset / 2, 0,
                        cacheBitmap.getWidth() - (this.progressOffset / 2), cacheBitmap.getHeight());
                this.captureLayout.setDrawingCacheEnabled(false);
                // The result is fitted again before it goes back to the caller through
                // SharedEditState.
                SharedEditState.currentBitmap = fitBitmapToScreen(SharedEditState.currentBitmap);
                SharedEditState.isEditing = false;
                setResult(RESULT_OK);
                finish();
                return;
            default:
                return;
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.slim_trim);

        // The ad container and ads are set up before initSlimViews, which does all of the image
        // work.
        adLayout = (RelativeLayout) findViewById(R.id.native_ad_banner_container);
        adLayout.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new HideLayoutRunnable(adLayout), 5000);
        loadInterstitialAd();
        loadBannerAd();
        initSlimViews();
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.percentText.setText(progress + "%");
        // progress / 4 is the number of pixels removed from the middle strip's width. Example:
        // progress 60 draws the strip 15 px narrower, and centerOffset becomes 7. This needs
        // middleBitmap from "select"; the strip keeps at least 1 px, which createBitmap needs.
        this.progressOffset = Math.min(progress / 4, this.middleBitmap.getWidth() - 1);
        RectF scaledRect = new RectF(0.0f, 0.0f, this.middleBitmap.getWidth() - this.progressOffset,
                this.middleBitmap.getHeight());
        Bitmap scaledBitmap = Bitmap.createBitmap((int) scaledRect.right, (int) scaledRect.bottom, Bitmap.Config.ARGB_8888);
        // The whole middle strip is drawn into the narrower rectangle, so it is squeezed
        // horizontally rather than cropped.
        new Canvas(scaledBitmap).drawBitmap(this.middleBitmap, this.destRect, scaledRect, null);
        this.middleSliceView.setImageBitmap(scaledBitmap);
        int centerOffset = (this.middleBitmap.getWidth() - scaledBitmap.getWidth()) / 2;
        // The overlay moves left by half the width removed; for example, cropLeft 100 with
        // centerOffset 7 puts it at margin 93.
        int marginLeft = SlimTrimImageActivity.cropLeft - centerOffset;
        FrameLayout.LayoutParams finalparams = new FrameLayout.LayoutParams(SlimTrimImageActivity.cropWidth, SlimTrimImageActivity.cropHeight);
        finalparams.topMargin = SlimTrimImageActivity.cropTop;
        finalparams.leftMargin = marginLeft;
        this.middleView.setLayoutParams(finalparams);


        finalparams.leftMargin = marginLeft;
        finalparams.rightMargin = rightMar;

        this.lastProgress = progress;
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        // While dragging, the label shows the percentage; on release it goes back to "Spring".
        this.percentText.setText("Spring");
    }


}
