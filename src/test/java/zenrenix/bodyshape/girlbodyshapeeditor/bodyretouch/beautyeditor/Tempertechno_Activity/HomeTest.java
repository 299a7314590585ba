/*
 * Checks the home screen's buttons by watching the intents MainActivity starts under Robolectric.
 * The pick button must start an ACTION_PICK for a result; a cancelled result starts nothing, while
 * an OK result with a URI stores it in SharedEditState and opens the crop screen. The creations
 * button opens the gallery, and the more-apps button must show a toast when no activity can handle
 * its intent.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.R;
import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Utils.SharedEditState;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void pickedPhotoOpensCropScreenAndCancelledPickStartsNothing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.pick_button).performClick();
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Clearing earlier starts lets the null check below see only what the result itself
        // starts.
        shadow.clearNextStartedActivities();
        // A cancelled result with null data must not start any activity.
        shadow.receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedActivity());

        // Any content URI works here, since it is only compared with
        // SharedEditState.selectedImageUri.
        Uri photo = Uri.parse("content://media/external/images/media/7");
        activity.findViewById(R.id.pick_button).performClick();
        pick = shadow.getNextStartedActivityForResult().intent;
        shadow.clearNextStartedActivities();
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(UcropperImageActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals(photo, SharedEditState.selectedImageUri);

        activity.findViewById(R.id.my_creations_button).performClick();
        assertEquals(MyCreationImageActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreAppsWithoutStoreShowsToast() {
        // With checkActivities on, starting an intent that no activity resolves throws, which is
        // the case the toast must handle.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.findViewById(R.id.more_apps_button).performClick();

        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }
}
