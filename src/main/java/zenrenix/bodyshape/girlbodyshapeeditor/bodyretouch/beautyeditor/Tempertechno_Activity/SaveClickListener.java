package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Utils.SharedEditState;

class SaveClickListener implements View.OnClickListener {
    final ManualEditImageActivity activity;

    SaveClickListener(ManualEditImageActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Turning the cache off discards any older capture, so the rebuilt bitmap shows the
        // current edits. The bitmap belongs to the view's cache.
        this.activity.saveLayout.setDrawingCacheEnabled(false);
        this.activity.saveLayout.setDrawingCacheEnabled(true);
        this.activity.saveLayout.buildDrawingCache();
        SharedEditState.currentBitmap = this.activity.saveLayout.getDrawingCache();
        this.activity.setResult(Activity.RESULT_OK, new Intent(this.activity.getApplicationContext(), MainEditImageActivity.class));
        this.activity.finish();
    }
}
