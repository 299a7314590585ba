package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.widget.RelativeLayout;

import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Utils.SharedEditState;

/**
 * Fits the picture to the laid-out canvas, keeps it as the original, sizes the handles' container
 * to it (centred) so that the handles' positions are positions on the picture, shows it in the
 * picture view and the preview, and puts the two handles on it.
 */
class DelayedStartRunnable implements Runnable {
    final BreastEditActivity activity;

    DelayedStartRunnable(BreastEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.maxWidth = activity.overlayLayout.getWidth();
        activity.maxHeight = activity.overlayLayout.getHeight();
        BreastEditActivity.originalBitmap = activity.scaleToFit(SharedEditState.currentBitmap);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(BreastEditActivity.originalBitmap.getWidth(), BreastEditActivity.originalBitmap.getHeight());
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        activity.handleContainer.setLayoutParams(params);
        activity.imageView.setImage(BreastEditActivity.originalBitmap);
        activity.loadingImage.setImageBitmap(BreastEditActivity.originalBitmap);
        activity.setupHandles();
    }
}
