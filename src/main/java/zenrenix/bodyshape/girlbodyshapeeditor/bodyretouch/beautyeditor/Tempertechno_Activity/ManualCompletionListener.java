/*
 * When playback finishes, hides the video layout and stores first_manual as false through the
 * activity's preference editor, committing the change straight away.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.media.MediaPlayer;
import android.view.View;

class ManualCompletionListener implements MediaPlayer.OnCompletionListener {
    final ManualEditImageActivity activity;

    ManualCompletionListener(ManualEditImageActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        this.activity.videoLayout.setVisibility(View.GONE);
        this.activity.prefsEditor.putBoolean("first_manual", false);
        this.activity.prefsEditor.commit();
    }
}
