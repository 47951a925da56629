// Stand-in for the ad wrapper's native/app-open ad callback (com.ads.sapp is not served here).
package adcallback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdCallback {
    public void onNativeAdLoaded(NativeAd nativeAd) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onComplete() {
    }
}
