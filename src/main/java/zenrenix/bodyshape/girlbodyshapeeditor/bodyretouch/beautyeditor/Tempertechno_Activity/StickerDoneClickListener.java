package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/** Hands the text with its alpha and shadow back to the photo editor and closes the text screen. */
class StickerDoneClickListener implements View.OnClickListener {
    final StickerTextviewActivity activity;

    StickerDoneClickListener(StickerTextviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent result = new Intent();
        result.putExtra("text", activity.stickerText.getText().toString());
        result.putExtra("alpha", activity.stickerText.getAlpha());
        result.putExtra("shadow", !activity.shadowOff);
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }
}
