/*
 * Opens HipsEditActivity for a result under the main activity's editRequestCode, so its answer
 * comes back to MainEditImageActivity's result handling with that code.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.content.Intent;
import android.view.View;

class OpenHipsEditListener implements View.OnClickListener {

    final MainEditImageActivity activity;

    OpenHipsEditListener(MainEditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivityForResult(new Intent(this.activity, HipsEditActivity.class), this.activity.editRequestCode);
    }
}
