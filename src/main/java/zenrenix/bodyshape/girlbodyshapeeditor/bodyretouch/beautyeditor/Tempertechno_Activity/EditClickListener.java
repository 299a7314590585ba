package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.view.View;

/** Shows or hides the slice handles and the oval box over the picture. */
class EditClickListener implements View.OnClickListener {
    final SlimTrimImageActivity activity;

    EditClickListener(SlimTrimImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.imageFrame.setVisibility(activity.imageFrame.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
