// Stand-in for the GPUImage GPU renderer (runs on the CPU, no GPU here): see README.
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows a picture through a filter, fitted in the view. The setters may be called from any thread:
 * they only store what they are given and ask for a redraw.
 */
public class GPUImageView extends View {
    private Bitmap image;
    private GPUImageBulgeDistortionFilter filter;
    private Bitmap rendered;

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public synchronized void setImage(Bitmap bitmap) {
        image = bitmap;
        requestRender();
    }

    public synchronized void setFilter(GPUImageBulgeDistortionFilter filter) {
        this.filter = filter;
        requestRender();
    }

    /** Drops the last rendering, so the next draw or capture renders the picture again. */
    public synchronized void requestRender() {
        rendered = null;
        postInvalidate();
    }

    /** The picture through the filter, at the picture's size. */
    public synchronized Bitmap capture() {
        if (rendered == null) {
            rendered = filter == null ? image.copy(Bitmap.Config.ARGB_8888, false) : filter.apply(image);
        }
        return rendered;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        if (image == null) {
            return;
        }
        Bitmap picture = capture();
        float scale = Math.min((float) getWidth() / picture.getWidth(), (float) getHeight() / picture.getHeight());
        canvas.translate((getWidth() - picture.getWidth() * scale) / 2, (getHeight() - picture.getHeight() * scale) / 2);
        canvas.scale(scale, scale);
        canvas.drawBitmap(picture, 0, 0, null);
    }
}
