package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.R;
import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Utils.ImageHolder;
import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Views.DragTouchListener;

/**
 * Shows the picture from ImageHolder, lays the texts made in StickerTextviewActivity over it and
 * saves both as one JPEG, which the share screen then offers.
 */
public class PhotoEditorActivity extends AppCompatActivity {
    /** The JPEG saved last; ShareImageActivity reads it. */
    public static String imagePath;

    int textRequestCode = 1;
    int shareRequestCode = 2;

    /** Sized to the picture; holds the picture and the texts, and is what gets saved. */
    FrameLayout photoLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_editor);
        photoLayout = (FrameLayout) findViewById(R.id.photo_layout);
        ((ImageView) findViewById(R.id.photo_image)).setImageBitmap(ImageHolder.bitmap);
        findViewById(R.id.photo_back).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.photo_text).setOnClickListener(new AddTextClickListener(this));
        findViewById(R.id.photo_save).setOnClickListener(new SavePhotoClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == shareRequestCode) {
            // Passes the share screen's result up, so the main editor closes too.
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == textRequestCode) {
            // The text keeps the look it had in StickerTextviewActivity and starts in the middle.
            TextView textView = new TextView(this);
            textView.setTextAppearance(this, R.style.StickerText);
            textView.setText(data.getStringExtra("text"));
            textView.setAlpha(data.getFloatExtra("alpha", 1.0f));
            if (data.getBooleanExtra("shadow", false)) {
                textView.setShadowLayer(3.0f, -1.0f, 1.0f, Color.BLACK);
            }
            textView.setOnTouchListener(new DragTouchListener(textView));
            photoLayout.addView(textView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }
}
