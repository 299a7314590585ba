package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.widget.RelativeLayout;

import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Utils.SharedEditState;

class InitImageRunnable implements Runnable {
    final MainEditImageActivity activity;

    InitImageRunnable(MainEditImageActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the cropped picture fitted to the laid-out canvas and centred in it, as a tool's
     * result is shown in onActivityResult.
     */
    @Override
    public void run() {
        SharedEditState.currentBitmap = activity.scaleToFit(SharedEditState.currentBitmap, activity.canvasLayout);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(SharedEditState.currentBitmap.getWidth(), SharedEditState.currentBitmap.getHeight());
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        activity.editorImage.setLayoutParams(params);
        activity.editorImage.setImageBitmap(SharedEditState.currentBitmap);
    }
}
