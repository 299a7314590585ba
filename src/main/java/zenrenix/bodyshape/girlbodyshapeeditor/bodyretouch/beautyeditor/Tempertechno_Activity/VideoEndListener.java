/*
 * Reaches the activity through the PlayVideoClickListener that created it and hides the video
 * layout once playback completes. Unlike FirstLegTutorialListener, it writes no preference.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.media.MediaPlayer;
import android.view.View;

class VideoEndListener implements MediaPlayer.OnCompletionListener {
    final PlayVideoClickListener listener;

    VideoEndListener(PlayVideoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        listener.activity.videoLayout.setVisibility(View.GONE);
    }
}
