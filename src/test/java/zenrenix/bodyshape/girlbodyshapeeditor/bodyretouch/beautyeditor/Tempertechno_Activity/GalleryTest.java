/*
 * Exercises the creations gallery over picture files in the app's folder on external storage. save
 * writes square gradient JPEGs whose side length tells them apart, open builds the activity and
 * returns its empty-state view, and row idles the main looper before reading a RecyclerView child.
 * One test walks through preview, share, wallpaper and delete with both answers, checking order by
 * name descending and the empty view after the last delete. The other checks which files are left
 * out of imagePaths.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadow.api.Shadow;
import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.WallpaperServiceStandIn;
import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {
    /**
     * The folder is the app's folder_name string resource, resolved under external storage.
     */
    final File dir = new File(Environment.getExternalStorageDirectory(), RuntimeEnvironment.getApplication().getString(R.string.folder_name));
    MyCreationImageActivity activity;

    File save(String name, int size) throws Exception {
        // mkdirs comes first, since FileOutputStream cannot create a file in a missing folder.
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The side length identifies each file: a is 40, b is 50 and c is 60, so rows are
            // checked by intrinsic width.
            TestPictures.gradient(size, size).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    View open() {
        activity = Robolectric.buildActivity(MyCreationImageActivity.class).setup().get();
        return activity.findViewById(R.id.empty_layout);
    }

    View row(int i) {
        // Idling first lets adapter updates after a delete lay out before children are read;
        // getChildAt returns null past the last row.
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(i);
    }

    int width(int i) {
        return ((ImageView) row(i).findViewById(R.id.item_image)).getDrawable().getIntrinsicWidth();
    }

    void delete(int i, int answer) {
        row(i).findViewById(R.id.item_delete).performClick();
        // Presses the chosen answer on the newest dialog: the negative answer must keep the file
        // and the positive one delete it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(answer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsPicturesByNameDescendingAndDeletesOnYes() throws Exception {
        save("a.jpg", 40);
        save("c.jpg", 60);
        File b = save("b.jpg", 50);
        View empty = open();
        // Names in descending order, c, b, a, give widths 60, 50, 40.
        assertEquals(Arrays.asList(60, 50, 40), Arrays.asList(width(0), width(1), width(2)));
        assertNull(row(3));
        row(0).findViewById(R.id.item_preview).performClick();
        ImageView big = ShadowDialog.getLatestDialog().findViewById(R.id.preview_image);
        assertEquals(60, big.getDrawable().getIntrinsicWidth());
        row(1).findViewById(R.id.item_share).performClick();
        // The share goes through a chooser, so the send intent is read from its EXTRA_INTENT.
        Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(b), shared.getParcelableExtra(Intent.EXTRA_STREAM));
        row(1).findViewById(R.id.item_wallpaper).performClick();
        // The wallpaper that was set is read back from the shadow Robolectric attaches to
        // WallpaperManager.
        WallpaperServiceStandIn wallpaper = Shadow.extract(WallpaperManager.getInstance(activity));
        assertEquals(50, wallpaper.getBitmap().getWidth());
        assertEquals("Wallpaper Set", ShadowToast.getTextOfLatestToast());

        delete(1, AlertDialog.BUTTON_NEGATIVE);
        // After the negative answer, b still exists and a is still the third row, at width 40.
        assertTrue(b.exists() && width(2) == 40);
        delete(1, AlertDialog.BUTTON_POSITIVE);
        assertFalse(b.exists());
        // After the positive answer on b, a moves up to row 1 and there is no row 2.
        assertEquals(40, width(1));
        assertNull(row(2));
        // Two more deletes at row 0 remove c and then a, leaving the folder empty.
        delete(0, AlertDialog.BUTTON_POSITIVE);
        delete(0, AlertDialog.BUTTON_POSITIVE);
        assertEquals(0, dir.list().length);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void leavesOutTinyAndNonPictureFiles() throws Exception {
        // Opened before any file is saved, so the empty view must show.
        assertEquals(View.VISIBLE, open().getVisibility());
        File kept = save("kept.jpg", 40);
        // A 1 KB file with a .jpg name and a 4 KB .txt file are both expected to be left out; only
        // the real JPEG is listed.
        new FileOutputStream(new File(dir, "tiny.jpg")).write(new byte[1024]);
        new FileOutputStream(new File(dir, "notes.txt")).write(new byte[4096]);
        // Opening again makes the activity scan the folder with the new files in it.
        open();
        assertEquals(Arrays.asList(kept.getPath()), MyCreationImageActivity.imagePaths);
    }
}
