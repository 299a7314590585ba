package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Utils.SharedEditState;

class ApplyClickListener implements View.OnClickListener {
    final TallEditImageActivity activity;

    ApplyClickListener(TallEditImageActivity activity) {
        this.activity = activity;
    }

    /**
     * The result bitmap goes through SharedEditState, not the intent, under RESULT_OK, which the
     * editor's onActivityResult requires before rescaling. getFinalBit is read before the drawing
     * cache is destroyed.
     */
    @Override
    public void onClick(View v) {
        TallEditImageActivity.resultSaved = true;
        SharedEditState.currentBitmap = activity.stretchView.getFinalBit();
        Intent intent = new Intent(activity.getApplicationContext(), MainEditImageActivity.class);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
        activity.stretchView.destroyDrawingCache();
    }
}
