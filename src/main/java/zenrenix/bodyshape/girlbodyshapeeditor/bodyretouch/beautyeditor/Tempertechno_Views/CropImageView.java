package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a picture fitted in the view with a crop rectangle over it. A finger put down near a
 * corner drags that corner; put down inside, it moves the whole rectangle. The rectangle is kept
 * in the picture's own pixels and never leaves the picture.
 */
public class CropImageView extends View {
    /** How near a corner, in dp, a touch grabs it; twice this is the least side a drag leaves. */
    private static final float REACH_DP = 24;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF crop = new RectF();
    private Bitmap bitmap;
    private float scale;
    private float offsetX;
    private float offsetY;
    private float lastX;
    private float lastY;
    private boolean moving;
    private boolean dragLeft;
    private boolean dragTop;
    private boolean dragRight;
    private boolean dragBottom;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the picture with the rectangle over its middle half. */
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        crop.set(width / 4, height / 4, width - width / 4, height - height / 4);
        invalidate();
    }

    /** The part of the picture inside the rectangle, in the picture's own pixels. */
    public Bitmap getCroppedImage() {
        Rect rect = new Rect();
        crop.round(rect);
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
    }

    /** Works out the scale and offsets that fit the picture, centred, in the view. */
    private void fit() {
        scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        offsetX = (getWidth() - bitmap.getWidth() * scale) / 2;
        offsetY = (getHeight() - bitmap.getHeight() * scale) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        fit();
        canvas.translate(offsetX, offsetY);
        canvas.scale(scale, scale);
        canvas.drawBitmap(bitmap, 0, 0, null);
        // Dims the picture outside the rectangle, then outlines it.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawRect(0, 0, bitmap.getWidth(), crop.top, paint);
        canvas.drawRect(0, crop.bottom, bitmap.getWidth(), bitmap.getHeight(), paint);
        canvas.drawRect(0, crop.top, crop.left, crop.bottom, paint);
        canvas.drawRect(crop.right, crop.top, bitmap.getWidth(), crop.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 / scale);
        paint.setColor(Color.WHITE);
        canvas.drawRect(crop, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        fit();
        float x = (event.getX() - offsetX) / scale;
        float y = (event.getY() - offsetY) / scale;
        float reach = REACH_DP * getResources().getDisplayMetrics().density / scale;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragLeft = Math.abs(x - crop.left) < reach;
                dragRight = !dragLeft && Math.abs(x - crop.right) < reach;
                dragTop = Math.abs(y - crop.top) < reach;
                dragBottom = !dragTop && Math.abs(y - crop.bottom) < reach;
                if (!(dragLeft || dragRight) || !(dragTop || dragBottom)) {
                    dragLeft = dragRight = dragTop = dragBottom = false;
                }
                moving = !dragLeft && !dragRight && crop.contains(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - lastX;
                float dy = y - lastY;
                if (moving) {
                    crop.offset(clamp(dx, -crop.left, bitmap.getWidth() - crop.right),
                            clamp(dy, -crop.top, bitmap.getHeight() - crop.bottom));
                }
                // A rectangle already smaller than that (a tiny picture) keeps its size as least.
                float least = Math.min(2 * reach, Math.min(crop.width(), crop.height()));
                if (dragLeft) {
                    crop.left = clamp(crop.left + dx, 0, crop.right - least);
                }
                if (dragRight) {
                    crop.right = clamp(crop.right + dx, crop.left + least, bitmap.getWidth());
                }
                if (dragTop) {
                    crop.top = clamp(crop.top + dy, 0, crop.bottom - least);
                }
                if (dragBottom) {
                    crop.bottom = clamp(crop.bottom + dy, crop.top + least, bitmap.getHeight());
                }
                invalidate();
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    private static float clamp(float value, float low, float high) {
        return Math.max(low, Math.min(value, high));
    }
}
