package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity.SlimTrimImageActivity;

/**
 * The oval box laid over the picture, in its pixels. One finger moves the box, or resizes it
 * when put down on the grip at its bottom-right corner; touches outside the box pass through.
 * Every change sets SlimTrimImageActivity's crop fields to the box.
 */
public class SingleFingerView extends View {
    final Rect box = new Rect();
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final int grip;
    boolean resizing;
    int lastX;
    int lastY;

    public SingleFingerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        grip = (int) (24 * getResources().getDisplayMetrics().density);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    /** Puts the box at (left, top) with the given size. */
    public void setBox(int left, int top, int width, int height) {
        box.set(left, top, left + width, top + height);
        boxChanged();
    }

    void boxChanged() {
        SlimTrimImageActivity.cropLeft = box.left;
        SlimTrimImageActivity.cropTop = box.top;
        SlimTrimImageActivity.cropWidth = box.width();
        SlimTrimImageActivity.cropHeight = box.height();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawOval(new RectF(box), paint);
        canvas.drawRect(box.right - grip, box.bottom - grip, box.right, box.bottom, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (!box.contains(x, y)) {
                return false;
            }
            resizing = x >= box.right - grip && y >= box.bottom - grip;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (resizing) {
                box.right = Math.max(box.left + grip, box.right + x - lastX);
                box.bottom = Math.max(box.top + grip, box.bottom + y - lastY);
            } else {
                box.offset(x - lastX, y - lastY);
            }
            boxChanged();
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
