// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): see README.
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad. No ad service is reached here, so it never loads and shows nothing. */
public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
