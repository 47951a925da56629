// Stand-in for Google Mobile Ads' NativeAd (play-services-ads is not served here). No ad is ever loaded.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
