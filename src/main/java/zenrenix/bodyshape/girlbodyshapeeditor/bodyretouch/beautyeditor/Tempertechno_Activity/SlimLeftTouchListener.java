/*
 * Drags the left slice handle by changing its left margin, keeping the finger's offset inside the
 * handle from DOWN so the handle does not jump under the finger.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/** Drags the left slice handle sideways; the left slice follows its left edge, in picture pixels. */
class SlimLeftTouchListener implements View.OnTouchListener {
    final SlimTrimImageActivity activity;

    SlimLeftTouchListener(SlimTrimImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) activity.lefttch.getLayoutParams();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Raw screen x is used because the handle itself moves; e.g. margin 120 and finger at
            // 150 store 30, and a move to 200 puts the margin at 170.
            activity.touchLeftMargin = (int) event.getRawX() - params.leftMargin;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            params.leftMargin = (int) event.getRawX() - activity.touchLeftMargin;
            activity.lefttch.setLayoutParams(params);
            // Kept equal to the margin, as PreDrawListener set both at the start.
            SlimTrimImageActivity.sliceLeftX = params.leftMargin;
        }
        return true;
    }
}
