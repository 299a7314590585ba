/*
 * Dialog answer that leaves everything as it was: unlike DeleteClickListener, it touches no file,
 * list entry or adapter, and only closes the dialog.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
    final MyCreationImageActivity activity;

    DeleteCancelListener(MyCreationImageActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes the question and keeps the picture.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
