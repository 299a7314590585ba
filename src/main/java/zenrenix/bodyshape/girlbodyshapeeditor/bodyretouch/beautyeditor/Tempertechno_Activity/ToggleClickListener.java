package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.view.View;

/** Shows or hides the seek bar row of slice mode. */
class ToggleClickListener implements View.OnClickListener {
    final SlimTrimImageActivity activity;

    ToggleClickListener(SlimTrimImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // GONE frees the row's layout space. A row that is INVISIBLE counts as not visible, so the
        // next tap shows it.
        activity.ll_control.setVisibility(activity.ll_control.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
