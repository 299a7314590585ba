/*
 * Keeps a 25 by 25 grid of mesh vertices as x,y pairs in picture pixels, which onDraw hands to
 * drawBitmapMesh. The vertices start evenly spaced, so the picture first draws undistorted. The
 * picture is drawn unscaled at the view's origin, so touch coordinates and vertices share units.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws its picture as a bitmap mesh and warps it under the finger: each move of a drag pushes the
 * mesh points near the finger along with it, the nearer the further.
 */
public class DrawingOverlayView extends View {
    static final int MESH = 24;
    final Bitmap bitmap;
    final float[] verts = new float[(MESH + 1) * (MESH + 1) * 2];
    final float radius;
    float lastX;
    float lastY;

    public DrawingOverlayView(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
        // The push reaches a fifth of the picture's shorter side. For example, a 1000 by 600
        // picture gives radius 120.
        this.radius = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 5f;
        for (int row = 0, i = 0; row <= MESH; row++) {
            for (int col = 0; col <= MESH; col++, i += 2) {
                verts[i] = bitmap.getWidth() * col / (float) MESH;
                verts[i + 1] = bitmap.getHeight() * row / (float) MESH;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmapMesh(bitmap, MESH, MESH, verts, 0, null, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            for (int i = 0; i < verts.length; i += 2) {
                // The weight falls linearly from 1 at the previous finger point to 0 at radius.
                // With radius 120, a vertex 60 away gets weight 0.5 and moves half the finger's
                // step.
                float weight = 1 - (float) Math.hypot(verts[i] - lastX, verts[i + 1] - lastY) / radius;
                if (weight > 0) {
                    verts[i] += (x - lastX) * weight;
                    verts[i + 1] += (y - lastY) * weight;
                }
            }
            invalidate();
        }
        // Recorded on DOWN as well, so the first move measures from where the finger landed.
        lastX = x;
        lastY = y;
        return true;
    }
}
