package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.R;
import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Utils.ImageHolder;

/**
 * Saves the picture with its texts as a JPEG in the save folder, at the picture's own size, and
 * opens the share screen for it.
 */
class SavePhotoClickListener implements View.OnClickListener {
    final PhotoEditorActivity activity;

    SavePhotoClickListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Bitmap picture = ImageHolder.bitmap;
        Bitmap result = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // The layout shows the picture at screen size; scaled to the picture's size, it draws the
        // picture pixel for pixel and the texts where they lie on it.
        canvas.scale((float) picture.getWidth() / activity.photoLayout.getWidth(), (float) picture.getHeight() / activity.photoLayout.getHeight());
        activity.photoLayout.draw(canvas);

        File folder = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.folder_name));
        folder.mkdirs();
        File file = new File(folder, "Photo_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            result.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
            return;
        }
        PhotoEditorActivity.imagePath = file.getPath();
        activity.startActivityForResult(new Intent(activity, ShareImageActivity.class), activity.shareRequestCode);
    }
}
