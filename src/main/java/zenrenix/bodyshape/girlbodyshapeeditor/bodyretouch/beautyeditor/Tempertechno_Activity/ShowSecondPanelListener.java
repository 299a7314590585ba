/*
 * Click handler that switches the sticker text screen to its second tool panel.
 */
package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.view.View;

// Shows the second panel and hides the other three
class ShowSecondPanelListener implements View.OnClickListener {
    
    final StickerTextviewActivity activity;

    ShowSecondPanelListener(StickerTextviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // onToolSelected runs on every click, even when this panel is already open.
        StickerTextviewActivity.onToolSelected(activity);
        // Panels switch only while this one is GONE; tapping an open panel changes nothing.
        if (activity.secondPanel.getVisibility() == View.GONE) {
            activity.secondPanelOptions.setVisibility(View.GONE);
            // secondPanelOptions ends up VISIBLE each time the panel opens from GONE.
            activity.secondPanelOptions.setVisibility(View.VISIBLE);
            activity.secondPanel.setVisibility(View.VISIBLE);
            activity.firstPanel.setVisibility(View.GONE);
            activity.thirdPanel.setVisibility(View.GONE);
            activity.fourthPanel.setVisibility(View.GONE);
        }
    }
}
