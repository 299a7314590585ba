package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Utils;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * What the screens hand each other: the picked photo, and the picture being edited, which the
 * crop screen sets, each tool reads and replaces on RESULT_OK, and the main editor shows.
 */
public class SharedEditState {
    public static Uri selectedImageUri;
    public static Bitmap currentBitmap;
    public static int screenWidth;
    public static int screenHeight;
    public static boolean isEditing;
}
