package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import com.google.android.gms.ads.AdListener;

class EditInterstitialListener extends AdListener {
    final MainEditImageActivity activity;

    EditInterstitialListener(MainEditImageActivity activity) {
        this.activity = activity;
    }

    /** A shown interstitial is used up, so the next one is requested when it closes. */
    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
