// Stand-in for the system's wallpaper service, on the host's side (see README): Robolectric 4.18.1's
// own WallpaperManager shadow names android.app.wallpaper.WallpaperDescription, which SDK 35 lacks,
// so every WallpaperManager call throws NoClassDefFoundError there. Registered for every run in
// robolectric.properties (shadows=).
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Keeps the picture the app sets as wallpaper. */
@Implements(WallpaperManager.class)
public class WallpaperServiceStandIn {
    private Bitmap bitmap;

    @Implementation
    protected void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
