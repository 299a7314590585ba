package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.widget.FrameLayout;

import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Utils.SharedEditState;

/**
 * Fits the picture to the laid-out canvas, keeps it as the original and shows it in the picture
 * view, sized to it so that the markers' positions are positions on the picture, and in the preview.
 */
class HipsDelayedStartRunnable implements Runnable {
    final HipsEditActivity activity;

    HipsDelayedStartRunnable(HipsEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.maxWidth = activity.toolsLayout.getWidth();
        activity.maxHeight = activity.toolsLayout.getHeight();
        HipsEditActivity.originalBitmap = activity.scaleToFit(SharedEditState.currentBitmap);
        activity.gpuImageView.setLayoutParams(new FrameLayout.LayoutParams(HipsEditActivity.originalBitmap.getWidth(), HipsEditActivity.originalBitmap.getHeight()));
        activity.gpuImageView.setImage(HipsEditActivity.originalBitmap);
        activity.previewImage.setImageBitmap(HipsEditActivity.originalBitmap);
    }
}
