// Stand-in for the GPUImage GPU renderer (runs on the CPU, no GPU here): see README.
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;
import android.graphics.PointF;

/**
 * Bulges a round part of the picture: centre and radius are fractions of the picture (the radius
 * of its width), and a pixel at distance d inside the radius shows the pixel at the centre plus its
 * offset times (1 - (radius - d) / radius * scale) squared. Scale 0 leaves the picture unchanged.
 */
public class GPUImageBulgeDistortionFilter {
    private final float radius;
    private final float scale;
    private final PointF center;
    private float aspectRatio = 1f;

    public GPUImageBulgeDistortionFilter(float radius, float scale, PointF center) {
        this.radius = radius;
        this.scale = scale;
        this.center = center;
    }

    /** The picture's width over its height, which keeps the bulge round. */
    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    Bitmap apply(Bitmap picture) {
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] source = new int[width * height];
        picture.getPixels(source, 0, width, 0, 0, width, height);
        int[] result = source.clone();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float dx = (x + 0.5f) / width - center.x;
                float dy = (y + 0.5f) / height - center.y;
                float distance = (float) Math.sqrt(dx * dx + dy * dy / (aspectRatio * aspectRatio));
                if (distance < radius) {
                    float k = 1 - (radius - distance) / radius * scale;
                    k *= k;
                    int sx = Math.min(width - 1, Math.max(0, (int) Math.floor((center.x + dx * k) * width)));
                    int sy = Math.min(height - 1, Math.max(0, (int) Math.floor((center.y + dy * k) * height)));
                    result[y * width + x] = source[sy * width + sx];
                }
            }
        }
        return Bitmap.createBitmap(result, width, height, Bitmap.Config.ARGB_8888);
    }
}
