/*
 * Flips the seek panel between shown and gone on each click, going by its current visibility
 * instead of a flag of its own.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.view.View;

/** Shows the sliders if hidden, hides them if shown. */
class PanelClickListener implements View.OnClickListener {
    final BreastEditActivity activity;

    PanelClickListener(BreastEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // INVISIBLE counts as hidden and turns VISIBLE; hiding uses GONE, so the panel frees its
        // room.
        activity.seekPanel.setVisibility(activity.seekPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
