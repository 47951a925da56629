// Stand-in for Google Mobile Ads' InterstitialAd (play-services-ads is not served here). No ad is ever loaded.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
}
