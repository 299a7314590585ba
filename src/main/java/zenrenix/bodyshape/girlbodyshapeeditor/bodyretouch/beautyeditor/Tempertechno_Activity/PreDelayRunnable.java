package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

/** Puts the oval box over the middle of the laid-out picture, a third of its width and height. */
class PreDelayRunnable implements Runnable {
    final SlimTrimImageActivity activity;

    PreDelayRunnable(SlimTrimImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int width = activity.cropView.getWidth() / 3;
        int height = activity.cropView.getHeight() / 3;
        activity.cropView.setBox(width, height, width, height);
    }
}
