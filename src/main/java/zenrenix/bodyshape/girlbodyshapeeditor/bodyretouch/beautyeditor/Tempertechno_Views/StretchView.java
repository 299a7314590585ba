package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows the picture fitted and centred. While editing, two horizontal lines the user drags mark a
 * band of rows; under the vertical stretch type the band is lengthened by the stretch, the rows
 * above and below it kept as they are.
 */
public class StretchView extends View {
    /** The stretch type that lengthens the band between the lines. */
    public static final int VERTICAL = 301;

    private final Paint picturePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint linePaint = new Paint();
    private Bitmap picture;
    private int stretchType;
    private boolean editing;
    private boolean holdingTop;
    /** The band's first row and the row after its last one, in the picture's pixels. */
    private int bandTop;
    private int bandBottom;
    /** The rows the band gains. */
    private int stretch;

    public StretchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.RED);
        linePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /** Takes a new picture, its band its middle third, unstretched. */
    public void setBitmap(Bitmap bitmap) {
        picture = bitmap;
        bandTop = bitmap.getHeight() / 3;
        bandBottom = bitmap.getHeight() * 2 / 3;
        stretch = 0;
        invalidate();
    }

    /** Chooses the stretch; only {@link #VERTICAL} lengthens the band. */
    public void setStretchType(int type) {
        stretchType = type;
    }

    /** Shows the lines and lets them be dragged, or hides them. */
    public void setEditing(boolean editing) {
        this.editing = editing;
        invalidate();
    }

    /** Sets how many rows the band gains. */
    public void setStretch(int rows) {
        stretch = rows;
        invalidate();
    }

    /** Redraws with the current picture, band and stretch. */
    public void refresh() {
        invalidate();
    }

    private int gained() {
        return stretchType == VERTICAL ? stretch : 0;
    }

    private float scale() {
        return Math.min((float) getWidth() / picture.getWidth(), (float) getHeight() / (picture.getHeight() + gained()));
    }

    /** The result's top edge in the view. */
    private float offsetY() {
        return (getHeight() - (picture.getHeight() + gained()) * scale()) / 2;
    }

    /** The stretched picture in the picture's pixels: each band row repeated to fill the longer band. */
    public Bitmap getFinalBit() {
        int width = picture.getWidth();
        int extra = gained();
        int band = bandBottom - bandTop;
        Bitmap result = Bitmap.createBitmap(width, picture.getHeight() + extra, Bitmap.Config.ARGB_8888);
        int[] row = new int[width];
        for (int y = 0; y < result.getHeight(); y++) {
            int source = y < bandTop ? y : y < bandBottom + extra ? bandTop + (y - bandTop) * band / (band + extra) : y - extra;
            picture.getPixels(row, 0, width, 0, source, width, 1);
            result.setPixels(row, 0, width, 0, y, width, 1);
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (picture == null) {
            return;
        }
        int width = picture.getWidth();
        int height = picture.getHeight();
        int extra = gained();
        float scale = scale();
        float top = offsetY();
        canvas.save();
        canvas.translate((getWidth() - width * scale) / 2, top);
        canvas.scale(scale, scale);
        canvas.drawBitmap(picture, new Rect(0, 0, width, bandTop), new Rect(0, 0, width, bandTop), picturePaint);
        canvas.drawBitmap(picture, new Rect(0, bandTop, width, bandBottom), new Rect(0, bandTop, width, bandBottom + extra), picturePaint);
        canvas.drawBitmap(picture, new Rect(0, bandBottom, width, height), new Rect(0, bandBottom + extra, width, height + extra), picturePaint);
        canvas.restore();
        if (editing) {
            canvas.drawLine(0, top + bandTop * scale, getWidth(), top + bandTop * scale, linePaint);
            canvas.drawLine(0, top + (bandBottom + extra) * scale, getWidth(), top + (bandBottom + extra) * scale, linePaint);
        }
    }

    /** The finger takes the nearer line and moves it; the lines never cross. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!editing || picture == null) {
            return false;
        }
        int extra = gained();
        int row = Math.round((event.getY() - offsetY()) / scale());
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            holdingTop = Math.abs(row - bandTop) < Math.abs(row - bandBottom - extra);
        } else if (holdingTop) {
            bandTop = Math.max(0, Math.min(row, bandBottom - 1));
        } else {
            bandBottom = Math.max(bandTop + 1, Math.min(row - extra, picture.getHeight()));
        }
        invalidate();
        return true;
    }
}
