package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final TallEditImageActivity activity;

    BackClickListener(TallEditImageActivity activity) {
        this.activity = activity;
    }

    /**
     * Sends the on-screen back button through onBackPressed so it matches the system back key.
     */
    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
