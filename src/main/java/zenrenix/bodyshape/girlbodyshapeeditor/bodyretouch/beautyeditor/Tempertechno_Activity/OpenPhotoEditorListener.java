/*
 * Passes the edited bitmap through the static ImageHolder.bitmap field instead of the intent, then
 * launches PhotoEditorActivity.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Utils.ImageHolder;

/**
 * Opens the photo editor with the current image
 */
class OpenPhotoEditorListener implements View.OnClickListener {
    final MainEditImageActivity activity;
    
    OpenPhotoEditorListener(MainEditImageActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        Bitmap bitmap = activity.captureEditedBitmap();
        // Overwrites any bitmap left by an earlier click, so the holder keeps only the latest.
        ImageHolder.bitmap = bitmap;
        
        Intent intent = new Intent(activity, PhotoEditorActivity.class);
        // Uses the fixed request code 1000 rather than editRequestCode, so this result can be told
        // apart from the other edit screens.
        activity.startActivityForResult(intent, 1000);
    }
}
