package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Utils;

import android.graphics.Bitmap;

/** Carries the main editor's picture to the photo editor, which saves it. */
public class ImageHolder {
    public static Bitmap bitmap;
}
