package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command, not a test (Surefire leaves it out; README runs it): launches the app's
 * launcher screen under Robolectric and writes a picture of its window to target/home-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View window = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        File file = new File("target/home-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen written to " + file.getAbsolutePath());
    }
}
