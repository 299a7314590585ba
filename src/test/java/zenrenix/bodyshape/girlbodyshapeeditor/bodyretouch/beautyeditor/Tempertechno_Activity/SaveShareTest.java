/*
 * Follows a picture from the photo editor through the text sticker screen to saving and sharing.
 * The first test styles text in StickerTextviewActivity, returns its result to the editor, drags
 * the text, saves, and uses diff to compare the saved file with the source picture at the old and
 * new text positions. The editor then starts the share screen and finishes on its OK result. The
 * second test checks the share button's toast while the target app is missing, and the send intent
 * once a matching activity is registered.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.graphics.*;
import android.os.*;
import android.widget.*;
import java.io.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;
import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.R;
import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Utils.ImageHolder;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveShareTest {

    // Mean colour difference in the w x h box at (l, t)
    static long diff(Bitmap a, Bitmap b, int l, int t, int w, int h) {
        // Adds the absolute differences of the blue, green and red bytes (shifts 0, 8 and 16;
        // alpha is skipped) over the box and divides by its pixel count, so the result lies
        // between 0 and 765 per pixel.
        long sum = 0;
        for (int y = t; y < t + h; y++)
            for (int x = l; x < l + w; x++)
                for (int s = 0; s < 24; s += 8) sum += Math.abs((a.getPixel(x, y) >> s & 255) - (b.getPixel(x, y) >> s & 255));
        return sum / (w * h);
    }
    @Test
    public void savesDraggedTextAndShares() throws Exception {
        // The same bitmap is kept as picture, to compare with the saved file later.
        Bitmap picture = ImageHolder.bitmap = TestPictures.gradient(200, 150);
        PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class).setup().get();
        ShadowActivity editorShadow = shadowOf(editor);
        editor.findViewById(R.id.photo_text).performClick();
        Intent toText = editorShadow.getNextStartedActivityForResult().intent;
        assertEquals(StickerTextviewActivity.class.getName(), toText.getComponent().getClassName());

        StickerTextviewActivity sticker = Robolectric.buildActivity(StickerTextviewActivity.class, toText).setup().get();
        sticker.stickerText.setText("Hi");
        ((SeekBar) sticker.findViewById(R.id.opacity_seek)).setProgress(128);
        sticker.findViewById(R.id.second_tab).performClick();
        sticker.shadowButton.performClick();
        sticker.findViewById(R.id.sticker_done).performClick();
        // The sticker screen's own result code and intent are passed back, as the framework would
        // deliver them.
        editorShadow.receiveResult(toText, shadowOf(sticker).getResultCode(), shadowOf(sticker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        TextView text = (TextView) editor.photoLayout.getChildAt(1);
        assertEquals(128 / 255f, text.getAlpha(), 0.001);
        assertTrue(text.getShadowRadius() > 0);
        // The picture shows at its own size: view and picture coordinates agree
        int x0 = (int) text.getX(), y0 = (int) text.getY(), w = text.getWidth(), h = text.getHeight();
        // The drag goes from (10, 10) to (-50, -35), moving the text by (-60, -45).
        TestPictures.drag(text, 10, 10, -50, -35);

        editor.findViewById(R.id.photo_save).performClick();
        File folder = new File(Environment.getExternalStorageDirectory(), editor.getString(R.string.folder_name));
        assertEquals(folder, new File(PhotoEditorActivity.imagePath).getParentFile());
        Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(PhotoEditorActivity.imagePath));
        // The new box must differ clearly (mean above 8) and the old box hardly at all (below 3),
        // so the text moved and left nothing behind.
        assertTrue(diff(saved, picture, (int) text.getX(), (int) text.getY(), w, h) > 8);
        assertTrue(diff(saved, picture, x0, y0, w, h) < 3);

        // Saving starts the share screen for a result.
        Intent toShare = editorShadow.getNextStartedActivityForResult().intent;
        assertEquals(ShareImageActivity.class.getName(), toShare.getComponent().getClassName());
        editorShadow.receiveResult(toShare, Activity.RESULT_OK, null);
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, editorShadow.getResultCode());
    }

    @Test
    public void appButtonSharesWithInstalledAppOnly() throws Exception {
        // No file is written at this path; the share intent only carries a URI built from its
        // name.
        PhotoEditorActivity.imagePath = new File(Environment.getExternalStorageDirectory(), "a.jpg").getPath();
        ShareImageActivity share = Robolectric.buildActivity(ShareImageActivity.class).setup().get();
        // Turned on after the activity is built, so only starts made from the button are checked.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        share.findViewById(R.id.share_twitter).performClick();
        assertEquals("Twitter doesn't installed", ShadowToast.getTextOfLatestToast());

        ComponentName app = new ComponentName("com.twitter.android", "S");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND, "image/*");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        ShadowPackageManager apps = shadowOf(share.getPackageManager());
        apps.addActivityIfNotPresent(app);
        apps.addIntentFilterForActivity(app, filter);
        share.findViewById(R.id.share_twitter).performClick();
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/*", sent.getType());
        assertEquals("com.twitter.android", sent.getPackage());
        // The stream is the app's provider authority, package name plus ".provider", with
        // saved_images and the file name.
        assertEquals("content://" + share.getPackageName() + ".provider/saved_images/a.jpg", "" + sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
