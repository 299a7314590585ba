package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.view.MotionEvent;
import android.view.View;

class ComparisonTouchListener implements View.OnTouchListener {
    final TallEditImageActivity activity;

    ComparisonTouchListener(TallEditImageActivity activity) {
        this.activity = activity;
    }

    /**
     * Every event shows the hint in place of the drawing. Only ACTION_UP restores it, so a
     * cancelled gesture leaves the hint visible.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.hintView.setVisibility(View.VISIBLE);
        activity.stretchView.setVisibility(View.INVISIBLE);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.hintView.setVisibility(View.INVISIBLE);
            activity.stretchView.setVisibility(View.VISIBLE);
        }
        return true;
    }
}
