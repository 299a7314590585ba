/*
 * Click handler that switches the sticker text screen to its fourth tool panel.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.view.View;

// Shows the fourth panel and hides the other three
class ShowFourthPanelListener implements View.OnClickListener {
    
    final StickerTextviewActivity activity;

    ShowFourthPanelListener(StickerTextviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // onToolSelected runs on every click, even when this panel is already open.
        StickerTextviewActivity.onToolSelected(activity);
        // Panels switch only while this one is GONE; tapping an open panel changes nothing, so it
        // never toggles closed.
        if (activity.fourthPanel.getVisibility() == View.GONE) {
            activity.fourthPanel.setVisibility(View.VISIBLE);
            activity.firstPanel.setVisibility(View.GONE);
            activity.secondPanel.setVisibility(View.GONE);
            activity.thirdPanel.setVisibility(View.GONE);
        }
    }
}
