package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.R;
import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Utils.SharedEditState;
import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Views.CropImageView;

/**
 * Shows the picked photo (SharedEditState.selectedImageUri) in a crop view; done hands the chosen
 * part to the main editor, back returns to the home screen. A photo that cannot be read closes
 * the screen with a toast.
 */
public class UcropperImageActivity extends AppCompatActivity {
    CropImageView cropView;

    private Bitmap decodePicture() {
        try (InputStream in = getContentResolver().openInputStream(SharedEditState.selectedImageUri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        Bitmap picture = decodePicture();
        if (picture == null) {
            Toast.makeText(this, "This photo cannot be opened", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        cropView = findViewById(R.id.crop_view);
        cropView.setImageBitmap(picture);
        findViewById(R.id.crop_back).setOnClickListener(new CropBackClickListener(this));
        findViewById(R.id.crop_done).setOnClickListener(new CropDoneClickListener(this));
    }
}
