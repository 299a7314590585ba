/*
 * Swaps the untouched preview and the filtered view on every event of a press, deciding from the
 * action alone whether the press is still going.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.view.MotionEvent;
import android.view.View;

/** Shows the original in place of the bulged picture while the button is held. */
class HoldCompareListener implements View.OnTouchListener {
    final HipsEditActivity activity;

    HoldCompareListener(HipsEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // DOWN and MOVE count as held, so a finger sliding off the button still shows the original
        // until it lifts.
        boolean held = event.getActionMasked() != MotionEvent.ACTION_UP && event.getActionMasked() != MotionEvent.ACTION_CANCEL;
        activity.previewImage.setVisibility(held ? View.VISIBLE : View.GONE);
        activity.gpuImageView.setVisibility(held ? View.INVISIBLE : View.VISIBLE);
        // Consuming DOWN is what makes the later MOVE, UP and CANCEL events arrive here.
        return true;
    }
}
