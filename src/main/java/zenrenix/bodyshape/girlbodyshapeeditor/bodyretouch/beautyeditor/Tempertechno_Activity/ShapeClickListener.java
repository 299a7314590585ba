/*
 * Only ever shows the seek panel; a visible panel stays so, and hiding it is left to
 * ImageClickListener or PanelClickListener.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.view.View;

/** Shows the sliders. */
class ShapeClickListener implements View.OnClickListener {
    final BreastEditActivity activity;

    ShapeClickListener(BreastEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.seekPanel.setVisibility(View.VISIBLE);
    }
}
