/*
 * Tests the slim tool on a 120x160 gradient whose red channel never falls from left to right,
 * which the column scan relies on. Drags move the two handles and the box; select shows the slice
 * controls, back returns to the selection, and the seek bar sets how much the middle strip narrows
 * before apply writes SharedEditState.currentBitmap with RESULT_OK. The other tests cover handles
 * closer together than the narrowing, where a 1-pixel middle slice remains, and crossed handles,
 * which show a toast and keep the selection.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.R;
import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Utils.SharedEditState;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SlimTrimTest {

    /** Opens the tool on a 120x160 picture: handles at x 40 and 80, box at (40, 53), 40x53. */
    private SlimTrimImageActivity open() {
        SharedEditState.currentBitmap = TestPictures.gradient(120, 160);
        SlimTrimImageActivity activity = Robolectric.buildActivity(SlimTrimImageActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * 500 ms of fake time lets posted layout and setup work run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void assertSelectionShown(SlimTrimImageActivity activity) {
        // The selection state has the image container shown and the slice controls hidden.
        assertEquals(View.VISIBLE, activity.imageContainer.getVisibility());
        assertEquals(View.GONE, activity.sliceControls.getVisibility());
    }

    @Test
    public void slimsTheMiddleStripAndHandsThePictureBack() {
        SlimTrimImageActivity activity = open();
        // The left handle moves to x 30, the right one to x 90 and the box 30 px right to x
        // 70..110, making the middle strip 60 px wide.
        TestPictures.drag(activity.lefttch, 5, 10, -5, 10);
        TestPictures.drag(activity.rightttch, 5, 10, 15, 10);
        TestPictures.drag(activity.cropView, 60, 80, 90, 80);
        activity.findViewById(R.id.select).performClick();
        // Back from the slice controls must return to the selection, not leave the screen.
        activity.onBackPressed();
        assertSelectionShown(activity);

        activity.findViewById(R.id.select).performClick();
        // At progress 80 the 60-pixel middle strip is expected to lose 20 px, as the count below
        // checks.
        activity.percentSeekBar.setProgress(80);
        idle();
        activity.findViewById(R.id.btn_apply).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Under the box: left strip (red < 30), middle 30..89 narrowed, right 90..119 at the end.
        Bitmap result = SharedEditState.currentBitmap;
        int middle = 0;
        int right = 0;
        for (int x = 0; x < result.getWidth(); x++) {
            // Row 150 lies below the box, which ends at y 106, so only the three strips show
            // there.
            int red = Color.red(result.getPixel(x, 150));
            assertTrue(x == 0 || red >= Color.red(result.getPixel(x - 1, 150)));
            middle += red >= 30 && red < 90 ? 1 : 0;
            right += red >= 90 ? 1 : 0;
        }
        assertTrue(Color.red(result.getPixel(0, 150)) < 30);
        // 60 - 20 = 40 columns remain in the middle strip.
        assertEquals(60 - 20, middle);
        // The right strip keeps all 30 of its columns.
        assertEquals(30, right);
        // The box, moved to x 70..110, lies over the strips with its own pixels: its centre (90, 79),
        // where the right strip began, moves left by half the narrowing, 10 px into that strip.
        assertEquals(TestPictures.gradient(120, 160).getPixel(90, 79), result.getPixel(result.getWidth() - 20, 79));
    }

    @Test
    public void handlesCloserThanTheMostNarrowingKeepOnePixel() {
        SlimTrimImageActivity activity = open();
        // The right handle moves 25 px left to x 55, only 15 px from the left handle, so full
        // narrowing must still leave a 1-pixel slice.
        TestPictures.drag(activity.rightttch, 5, 10, -20, 10);
        activity.findViewById(R.id.select).performClick();
        activity.percentSeekBar.setProgress(100);

        assertEquals(1, activity.middleSliceView.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void crossedHandlesShowTheToastAndTheSelection() {
        SlimTrimImageActivity activity = open();
        // The right handle moves 65 px left to x 15, past the left handle at 40, so the bounds are
        // crossed.
        TestPictures.drag(activity.rightttch, 5, 10, -60, 10);
        activity.findViewById(R.id.select).performClick();

        assertEquals("error. Please Correct the bounds and try again", ShadowToast.getTextOfLatestToast());
        assertSelectionShown(activity);
        assertFalse(activity.isFinishing());
    }
}
