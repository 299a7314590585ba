/*
 * Launches ManualEditImageActivity for a result under editRequestCode.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.content.Intent;
import android.view.View;

class OpenManualEditAltListener implements View.OnClickListener {

    final MainEditImageActivity activity;

    OpenManualEditAltListener(MainEditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Sets the shared static videoVariant to 1 before the launch call; the sibling manual
        // listener sets 0 instead.
        MainEditImageActivity.videoVariant = 1;
        activity.startActivityForResult(new Intent(this.activity, ManualEditImageActivity.class), this.activity.editRequestCode);
    }
}
