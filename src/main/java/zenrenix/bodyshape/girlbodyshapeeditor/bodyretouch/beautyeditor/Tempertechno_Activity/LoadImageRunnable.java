package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.widget.RelativeLayout;

import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Utils.SharedEditState;
import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Views.DrawingOverlayView;

class LoadImageRunnable implements Runnable {
    final ManualEditImageActivity activity;

    LoadImageRunnable(ManualEditImageActivity activity) {
        this.activity = activity;
    }

    /**
     * canvasLayout must already have a size, since scaleToFit reads its width and height. The
     * layout is then sized to the bitmap and centred, so the overlay covers exactly the image area.
     */
    @Override
    public void run() {
        activity.currentBitmap = activity.scaleToFit(SharedEditState.currentBitmap, activity.canvasLayout);
        activity.editorImage.setImageBitmap(activity.currentBitmap);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(activity.currentBitmap.getWidth(), activity.currentBitmap.getHeight());
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        activity.canvasLayout.setLayoutParams(params);
        activity.canvasLayout.addView(new DrawingOverlayView(activity, activity.currentBitmap));
    }
}
