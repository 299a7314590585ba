/*
 * Launches SlimTrimImageActivity for a result under editRequestCode, the same code the hips, tall
 * and manual launchers use, so results from these screens share one code.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.content.Intent;
import android.view.View;

class OpenSlimTrimListener implements View.OnClickListener {

    final MainEditImageActivity activity;

    OpenSlimTrimListener(MainEditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivityForResult(new Intent(this.activity, SlimTrimImageActivity.class), this.activity.editRequestCode);
    }
}
