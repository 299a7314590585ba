/*
 * Makes a click on the crop screen's back control run that activity's onBackPressed, the same path
 * as the system back key.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.view.View;

class CropBackClickListener implements View.OnClickListener {
    final UcropperImageActivity activity;

    CropBackClickListener(UcropperImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
