package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

class HideHintRunnable implements Runnable {
    final ManualEditImageActivity activity;

    HideHintRunnable(ManualEditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 8 is View.GONE, so the hint layout also stops taking space.
        activity.hintLayout.setVisibility(8);
    }
}
