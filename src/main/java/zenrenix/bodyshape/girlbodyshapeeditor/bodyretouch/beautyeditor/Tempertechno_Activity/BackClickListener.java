/*
 * Sends a click on this view to the held activity's onBackPressed, so the button acts exactly like
 * the system back key, including any override.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

class BackClickListener implements View.OnClickListener {
    final AppCompatActivity activity;

    BackClickListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
