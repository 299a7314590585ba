/*
 * Forwards a click on whatever view carries it to the main edit activity's onBackPressed, so that
 * button acts exactly like the system back key.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.view.View;

class BackPressListener implements View.OnClickListener {
    final MainEditImageActivity activity;

    BackPressListener(MainEditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
