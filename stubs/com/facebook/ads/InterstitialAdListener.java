// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): see README.
package com.facebook.ads;

/** The listener of an interstitial ad. */
public interface InterstitialAdListener extends AdListener {
}
