/*
 * Hides the seek panel with GONE on a click of the picture; unlike PanelClickListener it never
 * shows it, so repeated clicks keep it hidden.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.view.View;

/** Hides the sliders, leaving the picture in view. */
class ImageClickListener implements View.OnClickListener {
    final BreastEditActivity activity;

    ImageClickListener(BreastEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.seekPanel.setVisibility(View.GONE);
    }
}
