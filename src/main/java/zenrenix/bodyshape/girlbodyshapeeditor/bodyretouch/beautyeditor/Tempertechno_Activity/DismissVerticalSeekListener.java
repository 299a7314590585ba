/*
 * Closes the vertical seek layout: hides it, takes the stretch view out of editing mode and, if
 * the "verticle_seeekar" preference is currently true, writes it back as false. Because the flag
 * is read first, nothing is written when it is already false.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.view.View;

import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Utils.PreferenceHelper;

class DismissVerticalSeekListener implements View.OnClickListener {

    final TallEditImageActivity activity;

    DismissVerticalSeekListener(TallEditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.verticalSeekLayout.setVisibility(View.GONE);
        activity.stretchView.setEditing(false);
        if (PreferenceHelper.getBoolean(activity.getApplicationContext(), "verticle_seeekar")) {
            PreferenceHelper.putBoolean(activity.getApplicationContext(), "verticle_seeekar", false);
        }
    }
}
