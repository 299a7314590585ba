package widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

/**
 * A handle over a picture: draws its bitmap centred on a position, at a scale, and moves with a
 * finger put down on it. Touches elsewhere pass on to the views below.
 */
public class ResizeHandleView extends View {
    private Bitmap bitmap;
    private float scale;
    private float posX;
    private float posY;
    private float offsetX;
    private float offsetY;

    public ResizeHandleView(Context context) {
        super(context);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public void setScaleAndPosition(float scale, float x, float y) {
        this.scale = scale;
        posX = x;
        posY = y;
        invalidate();
    }

    /** The centre's x in view pixels. */
    public float getposx() {
        return posX;
    }

    /** The centre's y in view pixels. */
    public float getposy() {
        return posY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.translate(posX, posY);
        canvas.scale(scale, scale);
        canvas.drawBitmap(bitmap, -bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            offsetX = posX - event.getX();
            offsetY = posY - event.getY();
            float half = bitmap.getWidth() * scale / 2;
            return Math.abs(offsetX) <= half && Math.abs(offsetY) <= half;
        }
        posX = event.getX() + offsetX;
        posY = event.getY() + offsetY;
        invalidate();
        return true;
    }
}
