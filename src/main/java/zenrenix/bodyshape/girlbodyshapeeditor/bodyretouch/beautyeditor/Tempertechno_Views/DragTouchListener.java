/*
 * Drags the view given at construction, which need not be the view receiving the touches. It uses
 * raw screen coordinates, so the view's own movement does not shift the finger position it reads.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Views;

import android.view.MotionEvent;
import android.view.View;

/** Moves its view with the finger: the view keeps the offset at which it was touched. */
public class DragTouchListener implements View.OnTouchListener {
    final View view;
    float offsetX;
    float offsetY;

    public DragTouchListener(View view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stores the view's position minus the finger's. For example, a view at x 100
                // touched at raw x 250 stores -150, so a move to 270 places it at 120.
                offsetX = view.getX() - event.getRawX();
                offsetY = view.getY() - event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                view.setX(event.getRawX() + offsetX);
                view.setY(event.getRawY() + offsetY);
                return true;
            default:
                return true;
        }
    }
}
