/*
 * Drives the two bulge tools, HipsEditActivity and BreastEditActivity, under Robolectric. Each
 * test puts a 300x200 gradient in SharedEditState, opens the tool, drags its two markers, moves
 * the strength slider and applies. AsyncTask work is routed to a paused executor, so slide()
 * decides when it runs and then idles the main looper to deliver the results. At strength 0 the
 * preview must equal the original, and after applying, assertBulged compares the result with the
 * original around the two centres.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.SeekBar;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Utils.SharedEditState;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BulgeToolsTest {
    /**
     * Holds each AsyncTask the opened tool starts until slide() calls runAll, so filtering happens
     * only when the test asks for it.
     */
    final PausedExecutorService background = new PausedExecutorService();

    /** Opens the tool on a test picture and lets its start runnable fit the picture. */
    <T extends Activity> T open(Class<T> tool) {
        // Set before the activity is built, so tasks started during creation also land on the
        // paused executor.
        ShadowPausedAsyncTask.overrideExecutor(background);
        SharedEditState.currentBitmap = TestPictures.gradient(300, 200);
        T activity = Robolectric.buildActivity(tool).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return activity;
    }

    /** Moves the slider as a finger would, lets go, and lets the task finish. */
    void slide(SeekBar bar, int progress) {
        bar.setProgress(progress);
        // setProgress alone does not call onStopTrackingTouch, so the listener is called directly,
        // as when a finger lets go.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        // Background work runs first, then idling the main looper delivers what it posts back.
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The result equals the original except within radius of the two centres, where it differs. */
    static void assertBulged(Activity activity, Bitmap original, float radius, float... centres) {
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap result = SharedEditState.currentBitmap;
        for (int y = 0; y < original.getHeight(); y++) {
            for (int x = 0; x < original.getWidth(); x++) {
                // Only pixels more than radius + 1 from both centres must be unchanged, which
                // leaves a one-pixel margin for rounding at the edge of the bulge.
                if (Math.min(Math.hypot(x - centres[0], y - centres[1]), Math.hypot(x - centres[2], y - centres[3])) > radius + 1) {
                    assertEquals(original.getPixel(x, y), result.getPixel(x, y));
                }
            }
        }
        // i takes 0 and 2, picking each centre's x and y; the probe sits half a radius right of
        // the centre, inside the changed zone but off the centre itself. With a radius of 30 and a
        // centre at (100, 140), the probe is (115, 140).
        for (int i = 0; i < 4; i += 2) {
            int x = (int) (centres[i] + radius / 2);
            int y = (int) centres[i + 1];
            assertNotEquals(original.getPixel(x, y), result.getPixel(x, y));
        }
    }

    @Test
    public void hipsBulgesAtBothMarkers() {
        HipsEditActivity activity = open(HipsEditActivity.class);
        Bitmap original = HipsEditActivity.originalBitmap;
        // Centres are read from the marker positions before the drags below, with fixed offsets
        // from each marker.
        float[] centres = {activity.imageView.getX() + 20, activity.imageView.getY() + 110,
                activity.touchImage.getX() - 10, activity.touchImage.getY() + 110};
        TestPictures.drag(activity.imageView, 10, 10, 30, 20);
        TestPictures.drag(activity.touchImage, 10, 10, 0, 20);
        // Strength 0 must leave the preview pixel-identical to the original.
        slide(activity.intensitySeekBar, 0);
        assertTrue(activity.gpuImageView.capture().sameAs(original));
        // The picture at strength 30 is what applyButton hands back through SharedEditState and
        // the activity result.
        slide(activity.intensitySeekBar, 30);
        activity.applyButton.performClick();
        assertBulged(activity, original, 0.1f * original.getWidth(), centres);
    }

    @Test
    public void breastBulgesAtBothHandles() {
        BreastEditActivity activity = open(BreastEditActivity.class);
        Bitmap original = BreastEditActivity.originalBitmap;
        // The handles are dragged from (90, 130) to (100, 140) and from (250, 130) to (240, 140),
        // the same points later passed to assertBulged as centres.
        TestPictures.drag(activity.handleContainer, 90, 130, 100, 140);
        TestPictures.drag(activity.handleContainer, 250, 130, 240, 140);
        slide(activity.strengthSeekBar, 0);
        assertTrue(activity.imageView.capture().sameAs(original));
        slide(activity.strengthSeekBar, 30);
        activity.saveButton.performClick();
        assertBulged(activity, original, 0.15f * original.getWidth(), 100, 140, 240, 140);
    }
}
