// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): see README.
package com.facebook.ads;

/** An ad that can be asked to load; its listener hears how that went. */
public interface Ad {
    void loadAd();
}
