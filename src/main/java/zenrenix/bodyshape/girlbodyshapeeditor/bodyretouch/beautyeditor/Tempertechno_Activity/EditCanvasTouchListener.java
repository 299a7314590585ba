package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.view.MotionEvent;
import android.view.View;

class EditCanvasTouchListener implements View.OnTouchListener {
    final ManualEditImageActivity activity;

    EditCanvasTouchListener(ManualEditImageActivity activity) {
        this.activity = activity;
    }

    /**
     * The help image shows while a finger is down and hides on lift. Returning true consumes the
     * gesture, so the move and up events keep arriving.
     */
    public boolean onTouch(View v, MotionEvent event) {
        this.activity.helpImage.setVisibility(View.VISIBLE);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            this.activity.helpImage.setVisibility(View.GONE);
        }
        return true;
    }
}
