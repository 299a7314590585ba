/*
 * Shows the video layout and plays one of two bundled tutorial clips, chosen by
 * MainEditImageActivity.videoVariant. It then registers VideoEndListener to hide the layout when
 * playback ends.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.net.Uri;
import android.view.View;

import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.R;

class PlayVideoClickListener implements View.OnClickListener {
    final ManualEditImageActivity activity;

    PlayVideoClickListener(ManualEditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.videoLayout.setVisibility(View.VISIBLE);
        if (MainEditImageActivity.videoVariant == 0) {
            this.activity.videoUri = "android.resource://" + this.activity.getPackageName() + "/" + R.raw.leg_tutorial;
        } else {
            this.activity.videoUri = "android.resource://" + this.activity.getPackageName() + "/" + R.raw.leg_tutorial_2;
        }
        this.activity.videoView.setVideoURI(Uri.parse(this.activity.videoUri));
        this.activity.videoView.start();
        this.activity.videoView.setOnCompletionListener(new VideoEndListener(this));
    }
}
