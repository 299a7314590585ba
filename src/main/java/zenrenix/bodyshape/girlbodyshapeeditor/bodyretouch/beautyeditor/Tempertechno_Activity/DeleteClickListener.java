package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.content.DialogInterface;
import android.view.View;

import java.io.File;

class DeleteClickListener implements DialogInterface.OnClickListener {
    final MyCreationImageActivity activity;
    final int position;

    DeleteClickListener(MyCreationImageActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    /**
     * Deletes the picture's file, drops it from the list and shows the empty view once none is left.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        new File(MyCreationImageActivity.imagePaths.get(position)).delete();
        MyCreationImageActivity.imagePaths.remove(position);
        activity.adapter.notifyDataSetChanged();
        activity.emptyLayout.setVisibility(MyCreationImageActivity.imagePaths.size() == 0 ? View.VISIBLE : View.GONE);
    }
}
