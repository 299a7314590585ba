/*
 * Same launch as the alternate manual listener, but it sets videoVariant to 0.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.content.Intent;
import android.view.View;

class OpenManualEditListener implements View.OnClickListener {

    final MainEditImageActivity activity;

    OpenManualEditListener(MainEditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainEditImageActivity.videoVariant = 0;
        activity.startActivityForResult(new Intent(activity, ManualEditImageActivity.class), activity.editRequestCode);
        // showInterstitial is called right after the launch call; the alternate manual listener
        // does not call it.
        activity.showInterstitial();
    }
}
