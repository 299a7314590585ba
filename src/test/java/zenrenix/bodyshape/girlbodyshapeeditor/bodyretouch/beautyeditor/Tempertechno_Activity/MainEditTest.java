/*
 * Drives the main editor's canvas through every tool. Each button must start its tool for a result
 * with request code 1111; an OK result must replace the canvas with SharedEditState.currentBitmap
 * fitted to the canvas, while a cancel keeps the old bitmap. Save must put the shown picture in
 * ImageHolder and start PhotoEditorActivity with code 1000, and an OK from that screen finishes
 * the editor with RESULT_OK.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.R;
import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Utils.ImageHolder;
import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Utils.SharedEditState;

@RunWith(RobolectricTestRunner.class)
public class MainEditTest {

    @Test
    public void buttonsOpenToolsAndToolResultsReplaceTheCanvas() {
        // A 200x100 picture is twice as wide as tall, so fitted to the canvas width its height is
        // half that width.
        SharedEditState.currentBitmap = TestPictures.gradient(200, 100);
        MainEditImageActivity activity = Robolectric.buildActivity(MainEditImageActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // 500 ms of fake time lets layout and posted work size canvasLayout before its width is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ImageView canvas = activity.findViewById(R.id.editorImage);
        int canvasWidth = activity.canvasLayout.getWidth();
        assertEquals(canvasWidth, shown(canvas).getWidth());
        assertEquals(canvasWidth / 2, shown(canvas).getHeight());

        int[] buttons = {R.id.brushButton, R.id.colorButton, R.id.eraserButton, R.id.zoomButton, R.id.titleText, R.id.applyBtn};
        // The last two buttons lead to the same ManualEditImageActivity; videoVariant tells which
        // one was pressed.
        Class<?>[] tools = {SlimTrimImageActivity.class, TallEditImageActivity.class, HipsEditActivity.class,
                BreastEditActivity.class, ManualEditImageActivity.class, ManualEditImageActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
            assertEquals(tools[i].getName(), started.intent.getComponent().getClassName());
            assertEquals(1111, started.requestCode);
            // Buttons 4 and 5 must set videoVariant to 0 and 1.
            if (i >= 4) {
                assertEquals(i - 4, MainEditImageActivity.videoVariant);
            }
            // Each step returns a 100-wide picture taller than the last, from 150 up to 400, so
            // every one is taller than wide and is fitted by canvas height.
            SharedEditState.currentBitmap = TestPictures.gradient(100, 150 + 50 * i);
            // Even steps return OK and odd steps cancel, so each path runs three times.
            int result = i % 2 == 0 ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
            Bitmap before = shown(canvas);
            shadow.receiveResult(started.intent, result, null);
            if (result == Activity.RESULT_OK) {
                assertSame(SharedEditState.currentBitmap, shown(canvas));
                // Integer math gives width = 100 * canvasHeight / pictureHeight; with a canvas 600
                // high, step 2 (height 250) gives 240.
                assertEquals(100 * activity.canvasLayout.getHeight() / (150 + 50 * i), shown(canvas).getWidth());
            } else {
                // assertSame means a cancel must not even replace the bitmap with a copy.
                assertSame(before, shown(canvas));
            }
        }

        // Idles before saving so any canvas update still posted has finished.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.saveButton).performClick();
        ShadowActivity.IntentForResult save = shadow.getNextStartedActivityForResult();
        assertEquals(PhotoEditorActivity.class.getName(), save.intent.getComponent().getClassName());
        assertEquals(1000, save.requestCode);
        // ImageHolder must hold a picture as wide as the one shown on the canvas.
        assertEquals(shown(canvas).getWidth(), ImageHolder.bitmap.getWidth());
        shadow.receiveResult(save.intent, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    }

    @Test
    public void backClosesTheEditor() {
        MainEditImageActivity activity = Robolectric.buildActivity(MainEditImageActivity.class).setup().get();
        activity.findViewById(R.id.cancelButton).performClick();
        assertTrue(activity.isFinishing());
    }

    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }
}
