package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.view.View;

class HideHintRunnable implements Runnable {
    final ManualEditImageActivity activity;

    HideHintRunnable(ManualEditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Hidden as GONE, so the hint layout also stops taking space.
        activity.hintLayout.setVisibility(View.GONE);
    }
}
