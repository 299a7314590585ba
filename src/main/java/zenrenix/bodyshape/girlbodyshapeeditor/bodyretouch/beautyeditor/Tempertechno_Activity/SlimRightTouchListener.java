/*
 * Moves the right slice handle horizontally by changing its FrameLayout left margin. Each move
 * stores that margin in the static SlimTrimImageActivity.sliceRightX.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/** Drags the right slice handle sideways; the right slice follows its left edge, in picture pixels. */
class SlimRightTouchListener implements View.OnTouchListener {
    final SlimTrimImageActivity activity;

    SlimRightTouchListener(SlimTrimImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) activity.rightttch.getLayoutParams();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Remembers how far the finger lands from the handle's edge, so the handle does not
            // jump under the finger. For example, raw x 300 with margin 260 stores 40.
            activity.touchRightMargin = (int) event.getRawX() - params.leftMargin;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            params.leftMargin = (int) event.getRawX() - activity.touchRightMargin;
            activity.rightttch.setLayoutParams(params);
            SlimTrimImageActivity.sliceRightX = params.leftMargin;
        }
        // Consuming ACTION_DOWN is what makes the later ACTION_MOVE events arrive.
        return true;
    }
}
