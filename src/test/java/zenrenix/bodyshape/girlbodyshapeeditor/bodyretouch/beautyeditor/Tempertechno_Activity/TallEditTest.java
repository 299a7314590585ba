/*
 * Tests vertical stretching in two ways. The first runs TallEditImageActivity end to end: the
 * picture goes in through SharedEditState, a band of it is dragged and stretched, the compare
 * button is held to check which views show, and applying must set RESULT_OK and hand back a taller
 * picture. The second builds a StretchView alone and checks every output row against the source
 * row it should copy.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.R;
import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Utils.SharedEditState;
import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Views.StretchView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TallEditTest {

    @Test
    public void stretchesTheDraggedBandAndHandsItBack() {
        Bitmap picture = TestPictures.gradient(100, 150);
        SharedEditState.currentBitmap = picture;
        TallEditImageActivity activity = Robolectric.buildActivity(TallEditImageActivity.class).setup().get();
        // Runs the work posted during setup, so the views have their laid-out sizes before they
        // are measured.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.stretchButton).performClick();
        View view = activity.stretchView;
        // The picture is fitted and centred, so picture row r sits at top + r * scale in view
        // coordinates.
        float scale = Math.min(view.getWidth() / 100f, view.getHeight() / 150f);
        float top = (view.getHeight() - 150 * scale) / 2;
        // Drags at picture column 50 from row 50 up to row 25.
        TestPictures.drag(view, 50, top + 50 * scale, 50, top + 25 * scale);
        ((SeekBar) activity.findViewById(R.id.stretchSeekBar)).setProgress(20);

        View compare = activity.findViewById(R.id.compareButton);
        // Holding the button down shows the hint and hides the stretch view; lifting it restores
        // both.
        compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(View.VISIBLE, activity.hintView.getVisibility());
        assertEquals(View.INVISIBLE, view.getVisibility());
        compare.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(View.INVISIBLE, activity.hintView.getVisibility());
        assertEquals(View.VISIBLE, view.getVisibility());

        activity.findViewById(R.id.applyButton).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(TallEditImageActivity.resultSaved);
        Bitmap result = SharedEditState.currentBitmap;
        assertEquals(180, result.getHeight());
        // Rows 0 to 23 lie above the dragged band and must come back unchanged.
        for (int y = 0; y < 24; y++) {
            assertEquals(picture.getPixel(7, y), result.getPixel(7, y));
        }
        // Row 40 lay above the first band; in the dragged one it is stretched.
        assertNotEquals(picture.getPixel(7, 40), result.getPixel(7, 40));
    }

    @Test
    public void lengthensOnlyTheBand() {
        Bitmap picture = TestPictures.gradient(4, 30);
        StretchView view = new StretchView(RuntimeEnvironment.getApplication(), null);
        view.setBitmap(picture);
        view.setStretchType(StretchView.VERTICAL);
        view.setStretch(10);
        Bitmap result = view.getFinalBit();
        // 30 source rows plus a stretch of 10 give 40.
        assertEquals(40, result.getHeight());
        // Band rows 10..19 each come twice; the rows below move down by 10.
        for (int y = 0; y < 40; y++) {
            // For example, y = 25 maps to 10 + 15 / 2 = 17, and y = 35 maps to 25.
            int source = y < 10 ? y : y < 30 ? 10 + (y - 10) / 2 : y - 10;
            assertEquals(picture.getPixel(3, source), result.getPixel(3, y));
        }
    }
}
