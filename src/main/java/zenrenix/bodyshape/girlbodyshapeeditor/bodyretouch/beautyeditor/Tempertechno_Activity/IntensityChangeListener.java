package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.widget.SeekBar;

/**
 * Sets the bulge's strength (0 to 0.3) and shows the original bulged at the first marker, at the
 * same point of the marker as the task uses; on release ProcessImageTask adds the same bulge at
 * the second marker.
 */
class IntensityChangeListener implements SeekBar.OnSeekBarChangeListener {
    final HipsEditActivity activity;

    IntensityChangeListener(HipsEditActivity activity) {
        this.activity = activity;
    }

    /** Sets the filter value this slider stands for. */
    void setValue(int progress) {
        activity.bulgeScale = progress / 100f;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        setValue(progress);
        activity.gpuImageView.setImage(HipsEditActivity.originalBitmap);
        activity.applyBulgeFilter(activity.imageView.getX(), activity.imageView.getY() + 100);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.new ProcessImageTask().execute();
    }
}
