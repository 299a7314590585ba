/*
 * Handles the video close button by calling the activity's onBackPressed, so closing acts exactly
 * like pressing Back.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.view.View;

class VideoCloseClickListener implements View.OnClickListener {
    final ManualEditImageActivity activity;

    VideoCloseClickListener(ManualEditImageActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
