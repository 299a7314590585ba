/*
 * Swaps which of BreastEditActivity's two views shows: loadingImage while pressed, imageView
 * otherwise.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.view.MotionEvent;
import android.view.View;

/** Shows the original in place of the bulged picture while the button is held. */
class TouchListener implements View.OnTouchListener {
    final BreastEditActivity activity;

    TouchListener(BreastEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every action other than UP or CANCEL counts as held, MOVE included. Treating CANCEL as a
        // release stops an interrupted press from leaving the swap in place.
        boolean held = event.getActionMasked() != MotionEvent.ACTION_UP && event.getActionMasked() != MotionEvent.ACTION_CANCEL;
        activity.loadingImage.setVisibility(held ? View.VISIBLE : View.GONE);
        activity.imageView.setVisibility(held ? View.INVISIBLE : View.VISIBLE);
        return true;
    }
}
