package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.content.Intent;
import android.view.View;

/** Opens the text screen; the text comes back to the photo editor under textRequestCode. */
class AddTextClickListener implements View.OnClickListener {
    final PhotoEditorActivity activity;

    AddTextClickListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivityForResult(new Intent(activity, StickerTextviewActivity.class), activity.textRequestCode);
    }
}
