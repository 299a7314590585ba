/*
 * Flips the controls layout between shown and gone on every click, reading its state each time
 * instead of keeping a flag of its own.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.view.View;

/** Shows the sliders if hidden, hides them if shown. */
class BottomClickListener implements View.OnClickListener {
    final HipsEditActivity activity;

    BottomClickListener(HipsEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any state but VISIBLE, INVISIBLE included, turns it VISIBLE; hiding uses GONE so the
        // layout gives up its room.
        activity.controlsLayout.setVisibility(activity.controlsLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
