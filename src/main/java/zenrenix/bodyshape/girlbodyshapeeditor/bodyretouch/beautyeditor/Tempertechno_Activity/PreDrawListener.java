package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Before the first draw, when the fitted picture has its size, puts the left and right slice
 * handles at a third and two thirds of its width, then stops listening.
 */
class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final SlimTrimImageActivity activity;

    PreDrawListener(SlimTrimImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        activity.previewView.getViewTreeObserver().removeOnPreDrawListener(this);
        SlimTrimImageActivity.sliceLeftX = activity.previewView.getWidth() / 3;
        SlimTrimImageActivity.sliceRightX = activity.previewView.getWidth() * 2 / 3;
        FrameLayout.LayoutParams left = (FrameLayout.LayoutParams) activity.lefttch.getLayoutParams();
        left.leftMargin = SlimTrimImageActivity.sliceLeftX;
        activity.lefttch.setLayoutParams(left);
        FrameLayout.LayoutParams right = (FrameLayout.LayoutParams) activity.rightttch.getLayoutParams();
        right.leftMargin = SlimTrimImageActivity.sliceRightX;
        activity.rightttch.setLayoutParams(right);
        return true;
    }
}
