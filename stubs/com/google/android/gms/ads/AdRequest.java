// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): see README.
package com.google.android.gms.ads;

/** A request for an ad. */
public class AdRequest {
    AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
