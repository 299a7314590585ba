/*
 * Hides the controls layout with GONE on a click of the picture; unlike BottomClickListener's
 * toggle, repeated clicks never bring it back.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.view.View;

/** Hides the sliders, leaving the picture in view. */
class HipsImageClickListener implements View.OnClickListener {
    final HipsEditActivity activity;

    HipsImageClickListener(HipsEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.controlsLayout.setVisibility(View.GONE);
    }
}
