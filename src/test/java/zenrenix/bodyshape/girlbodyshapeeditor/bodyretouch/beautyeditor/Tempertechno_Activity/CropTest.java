/*
 * Checks the crop screen reached from the home screen. A 640x480 gradient is written as a PNG to
 * the cache and returned as the pick result, and the crop activity is built from the intent
 * MainActivity then starts. One test drags the crop rectangle and presses done, expecting the
 * editor to open with exactly the moved region in SharedEditState. The other drags far past the
 * top-left and expects the rectangle to stay at the picture's corner.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.R;
import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Utils.SharedEditState;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropTest {
    /**
     * Kept as a field so each crop is compared with the same pixels that were written to the file.
     */
    private final Bitmap photo = TestPictures.gradient(640, 480);

    /** Picks the photo on the home screen and opens the crop screen it starts. */
    private UcropperImageActivity pickPhoto() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        File file = new File(main.getCacheDir(), "photo.png");
        // PNG is lossless, so the decoded crop can be compared with sameAs against the in-memory
        // photo.
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        main.findViewById(R.id.pick_button).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        // Returning the file URI as an OK pick result makes MainActivity start the crop screen
        // read on the next line.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Intent crop = shadowOf(main).getNextStartedActivity();
        // Building from the captured intent passes the picked URI on as the app would.
        UcropperImageActivity activity = Robolectric.buildActivity(UcropperImageActivity.class, crop).setup().get();
        // Lets main-looper work posted during setup finish before the view is measured or dragged.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void doneOpensEditorWithTheMovedRegion() throws Exception {
        UcropperImageActivity activity = pickPhoto();
        // The photo fits the 320 px wide view at half size; the rectangle starts on its middle
        // half, (160, 120) to (480, 360), and this drag moves it by (40, 20) photo pixels.
        View view = activity.cropView;
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        TestPictures.drag(view, x, y, x + 20, y + 10);
        activity.findViewById(R.id.crop_done).performClick();

        assertEquals(MainEditImageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The moved rectangle starts at (160 + 40, 120 + 20) = (200, 140) and keeps its 320x240
        // size.
        assertTrue(Bitmap.createBitmap(photo, 200, 140, 320, 240).sameAs(SharedEditState.currentBitmap));
    }

    @Test
    public void rectangleStaysInsideThePicture() throws Exception {
        UcropperImageActivity activity = pickPhoto();
        View view = activity.cropView;
        // The drag target (-1000, -1000) would carry the rectangle far past the top-left, so it
        // must be held at (0, 0) with its size unchanged.
        TestPictures.drag(view, view.getWidth() / 2f, view.getHeight() / 2f, -1000, -1000);

        assertTrue(Bitmap.createBitmap(photo, 0, 0, 320, 240).sameAs(activity.cropView.getCroppedImage()));
    }
}
