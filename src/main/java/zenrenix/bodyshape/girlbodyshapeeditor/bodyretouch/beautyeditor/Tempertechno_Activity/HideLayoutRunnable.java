package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.view.View;

/** Hides a layout that a screen shows when it opens; screens post it to run 5 s later. */
class HideLayoutRunnable implements Runnable {
    final View layout;

    HideLayoutRunnable(View layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.setVisibility(View.GONE);
    }
}
