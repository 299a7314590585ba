/*
 * Runs when the tutorial video completes: the video layout is hidden and "first_leg" is stored as
 * false through the activity's preferences editor.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.media.MediaPlayer;
import android.view.View;

class FirstLegTutorialListener implements MediaPlayer.OnCompletionListener {
    final ManualEditImageActivity activity;

    FirstLegTutorialListener(ManualEditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        activity.videoLayout.setVisibility(View.GONE);
        activity.prefsEditor.putBoolean("first_leg", false);
        activity.prefsEditor.commit();
    }
}
