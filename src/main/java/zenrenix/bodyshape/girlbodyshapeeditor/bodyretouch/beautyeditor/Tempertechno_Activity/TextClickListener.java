/*
 * Only ever makes HipsEditActivity's controlsLayout visible and never hides it, so repeated taps
 * leave it shown.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.view.View;

/** Shows the sliders. */
class TextClickListener implements View.OnClickListener {
    final HipsEditActivity activity;

    TextClickListener(HipsEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.controlsLayout.setVisibility(View.VISIBLE);
    }
}
