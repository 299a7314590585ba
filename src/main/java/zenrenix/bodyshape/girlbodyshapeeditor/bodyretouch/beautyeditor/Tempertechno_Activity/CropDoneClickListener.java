/*
 * Finishes a crop: the cropped bitmap goes into SharedEditState.currentBitmap, the main editor
 * screen is opened, and the crop screen closes.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.content.Intent;
import android.view.View;

import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Utils.SharedEditState;

class CropDoneClickListener implements View.OnClickListener {
    final UcropperImageActivity activity;

    CropDoneClickListener(UcropperImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The intent below carries no extras, so this shared field is the only way the cropped
        // image is handed over.
        SharedEditState.currentBitmap = this.activity.cropView.getCroppedImage();
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), MainEditImageActivity.class));
        this.activity.finish();
    }
}
