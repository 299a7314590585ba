/*
 * Maps the seek bar's progress to the sticker text's alpha; the start and stop touch callbacks do
 * nothing.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.widget.SeekBar;

// Slider for adjusting text opacity
class StickerAlphaListener implements SeekBar.OnSeekBarChangeListener {
    
    final StickerTextviewActivity activity;

    StickerAlphaListener(StickerTextviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        // Progress 255 gives full opacity 1.0 and 128 gives about 0.502. The change applies on
        // every progress change, since fromUser is ignored.
        float alpha = (float) i / 255.0f;
        activity.stickerText.setAlpha(alpha);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
