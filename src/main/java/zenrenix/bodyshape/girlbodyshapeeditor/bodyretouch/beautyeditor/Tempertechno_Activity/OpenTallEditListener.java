/*
 * Launches TallEditImageActivity for a result under editRequestCode, then calls showInterstitial
 * on the main activity right after the launch, as the first manual listener does.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.content.Intent;
import android.view.View;

class OpenTallEditListener implements View.OnClickListener {

    final MainEditImageActivity activity;

    OpenTallEditListener(MainEditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivityForResult(new Intent(this.activity, TallEditImageActivity.class), this.activity.editRequestCode);
        this.activity.showInterstitial();
    }
}
