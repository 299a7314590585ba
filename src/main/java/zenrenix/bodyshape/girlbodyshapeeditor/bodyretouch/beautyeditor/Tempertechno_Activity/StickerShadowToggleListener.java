/*
 * Toggles the sticker text's shadow, with the activity's shadowOff flag recording the current
 * state and the button icon swapped to match.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.graphics.Color;
import android.view.View;

import zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.R;

 class StickerShadowToggleListener implements View.OnClickListener {
    final StickerTextviewActivity activity;

    StickerShadowToggleListener(StickerTextviewActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        StickerTextviewActivity.onToolSelected(this.activity);
        if (this.activity.shadowOff) {
            // Adds a black shadow of radius 3, offset one pixel left and one down, and switches
            // the icon to no_shadow.
            this.activity.stickerText.setShadowLayer(3.0f, -1.0f, 1.0f, Color.BLACK);
            this.activity.shadowButton.setImageResource(R.drawable.no_shadow);
            this.activity.shadowOff = false;
            // The return keeps the off branch below from undoing this.
            return;
        }
        this.activity.shadowButton.setImageResource(R.drawable.shadow);
        // A zero radius removes the shadow layer, so the colour passed has no effect.
        this.activity.stickerText.setShadowLayer(0.0f, 0.0f, 0.0f, Color.WHITE);
        this.activity.shadowOff = true;
    }
}
