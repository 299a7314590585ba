// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): see README.
package com.google.android.gms.ads;

/** Hears what an ad does; only its closing is used. */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
