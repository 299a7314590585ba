/*
 * Ends the hips screen on a click, putting the filtered view's captured picture into the static
 * SharedEditState field, since the result intent carries no extras, and returning RESULT_OK to the
 * main editor.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Utils.SharedEditState;

/** Hands the bulged picture back to the main editor through SharedEditState. */
class ProcessClickListener implements View.OnClickListener {
    final HipsEditActivity activity;

    ProcessClickListener(HipsEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Set before finish, so the new picture is in place by the time the caller handles the
        // result.
        SharedEditState.currentBitmap = activity.gpuImageView.capture();
        activity.setResult(Activity.RESULT_OK, new Intent(activity.getApplicationContext(), MainEditImageActivity.class));
        activity.finish();
    }
}
