package zenrenix.bodyshape.girlbodyshapeeditor.bodyretouch.beautyeditor.Tempertechno_Activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

/**
 * Shows the native ad's container when an ad comes and hides it when none does, so an empty
 * container takes no room.
 */
class NativeAdLoadListener implements NativeAdListener {
    final NativeAdLayout nativeAdLayout;

    NativeAdLoadListener(Activity activity, NativeAdLayout nativeAdLayout, Context context) {
        this.nativeAdLayout = nativeAdLayout;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        nativeAdLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        nativeAdLayout.setVisibility(View.VISIBLE);
    }
}
