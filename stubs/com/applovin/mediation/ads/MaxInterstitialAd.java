// Stand-in for AppLovin MAX's MaxInterstitialAd (applovin-sdk is not served here). No ad is ever loaded.
package com.applovin.mediation.ads;

/**
 * Always false, unlike AppLovin MAX, where a loaded ad makes it true.
 */
public class MaxInterstitialAd {
    public boolean isReady() {
        return false;
    }
}
