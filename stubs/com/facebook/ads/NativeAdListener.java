// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): see README.
package com.facebook.ads;

/** The listener of a native ad. */
public interface NativeAdListener extends AdListener {
}
