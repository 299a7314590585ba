package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.widget.SeekBar;

/**
 * Sets the bulge's strength (0 to 0.3) and shows the original bulged at the left handle; on
 * release ImageLoadTask adds the same bulge at the right handle.
 */
class StrengthSeekListener implements SeekBar.OnSeekBarChangeListener {
    final BreastEditActivity activity;

    StrengthSeekListener(BreastEditActivity activity) {
        this.activity = activity;
    }

    /** Sets the filter value this slider stands for. */
    void setValue(int progress) {
        activity.offset = progress / 100f;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        setValue(progress);
        activity.imageView.setImage(BreastEditActivity.originalBitmap);
        activity.applyBreastFilter(activity.leftHandle.getposx(), activity.leftHandle.getposy());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.new ImageLoadTask().execute();
    }
}
