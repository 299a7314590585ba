package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.content.Intent;
import android.view.View;

class OpenBreastEditListener implements View.OnClickListener {

    final MainEditImageActivity activity;

    OpenBreastEditListener(MainEditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Opens the breast screen; its result returns to the main activity under editRequestCode.
        this.activity.startActivityForResult(new Intent(this.activity, BreastEditActivity.class), this.activity.editRequestCode);
    }
}
