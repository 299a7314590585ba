/*
 * Covers the manual warp screen. open sets MainEditImageActivity.videoVariant before building the
 * activity, and the variant selects which tutorial flag is used. One test checks that the tutorial
 * video shows the first time for each variant and stays hidden once it has completed. The other
 * drags across the middle of the picture and checks that saving changes the centre but not the
 * corners.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Utils.SharedEditState;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ManualEditTest {

    static ManualEditImageActivity open(int variant) {
        // The variant is static and read when the activity is created, so it must be set before
        // the build; it stays set for later opens.
        MainEditImageActivity.videoVariant = variant;
        return Robolectric.buildActivity(ManualEditImageActivity.class).setup().get();
    }

    @Test
    public void tutorialShowsOncePerVariant() {
        for (int variant = 0; variant < 2; variant++) {
            ManualEditImageActivity first = open(variant);
            assertEquals(View.VISIBLE, first.videoLayout.getVisibility());
            // Calling the completion listener with a null player acts as the end of the video,
            // which must clear the flag.
            shadowOf(first.videoView).getOnCompletionListener().onCompletion(null);
            // Each variant has its own key in the BS_CHANGE preferences, so each tutorial shows
            // once on its own.
            String flag = variant == 0 ? "first_manual" : "first_leg";
            // The default is true, so reading false proves the flag was written.
            assertFalse(first.getSharedPreferences("BS_CHANGE", 0).getBoolean(flag, true));
            assertEquals(View.GONE, open(variant).videoLayout.getVisibility());
        }
    }

    @Test
    public void dragThenSaveWarpsThePictureNearTheDragOnly() {
        SharedEditState.currentBitmap = TestPictures.gradient(300, 200);
        ManualEditImageActivity activity = open(0);
        // Lets posted setup work finish before currentBitmap is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Bitmap shown = activity.currentBitmap;
        int w = shown.getWidth();
        int h = shown.getHeight();
        // Child 1 of canvasLayout receives the touch; the drag runs horizontally through mid
        // height from 30% to 70% of the width.
        TestPictures.drag(activity.canvasLayout.getChildAt(1), w * 0.3f, h / 2f, w * 0.7f, h / 2f);
        activity.saveButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap saved = SharedEditState.currentBitmap;
        assertNotEquals(shown.getPixel(w / 2, h / 2), saved.getPixel(w / 2, h / 2));
        // Points two pixels from opposite corners lie far from the drag and must keep their
        // colour.
        assertEquals(shown.getPixel(2, 2), saved.getPixel(2, 2));
        assertEquals(shown.getPixel(w - 3, h - 3), saved.getPixel(w - 3, h - 3));
    }
}
