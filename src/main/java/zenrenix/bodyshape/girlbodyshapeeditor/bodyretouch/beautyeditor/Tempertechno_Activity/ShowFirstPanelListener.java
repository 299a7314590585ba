/*
 * Click handler that switches the sticker text screen to its first tool panel.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.view.View;

// Shows the first panel and hides the other three
class ShowFirstPanelListener implements View.OnClickListener {
    
    final StickerTextviewActivity activity;

    ShowFirstPanelListener(StickerTextviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // onToolSelected runs on every click, even when this panel is already open.
        StickerTextviewActivity.onToolSelected(activity);
        // Panels switch only while this one is GONE; tapping an open panel changes nothing, so it
        // never toggles closed.
        if (activity.firstPanel.getVisibility() == View.GONE) {
            activity.firstPanel.setVisibility(View.VISIBLE);
            activity.secondPanel.setVisibility(View.GONE);
            activity.thirdPanel.setVisibility(View.GONE);
            activity.fourthPanel.setVisibility(View.GONE);
        }
    }
}
