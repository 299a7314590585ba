package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.view.View;

import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Utils.PreferenceHelper;
import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Views.StretchView;

class StretchClickListener implements View.OnClickListener {
    final TallEditImageActivity activity;

    StretchClickListener(TallEditImageActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        // While the "stretch" preference is set, a tap only sets the vertical type and clears the
        // flag. The next tap opens the stretch controls.
        if (PreferenceHelper.getBoolean(activity.getApplicationContext(), "stretch")) {
            activity.stretchView.setStretchType(StretchView.VERTICAL);
            PreferenceHelper.putBoolean(activity.getApplicationContext(), "stretch", false);
            return;
        }
        activity.verticalSeekLayout.setVisibility(View.GONE);
        activity.toolLayout.setVisibility(View.GONE);
        activity.stretchControls.setVisibility(View.VISIBLE);
        activity.stretchSeekLayout.setVisibility(View.VISIBLE);
        activity.stretchActions.setVisibility(View.VISIBLE);
        activity.stretchView.setEditing(true);
        // Hands currentBitmap to the stretch view before the stretch type is set and the view
        // refreshed.
        activity.setStretchBitmap(activity.currentBitmap);
        activity.stretchView.setStretchType(StretchView.VERTICAL);
        activity.stretchView.refresh();
    }
}
