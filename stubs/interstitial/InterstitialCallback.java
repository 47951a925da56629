// Stand-in for the ad wrapper's interstitial callback (com.ads.sapp is not served here).
package interstitial;

import ads.AdErrorHolder;

public class InterstitialCallback {
    public void onComplete() {
    }

    public void onLoadFailed(AdErrorHolder error) {
    }

    public void onShowFailed(AdErrorHolder error) {
    }

    public void onAdClosed() {
    }

    public void onAdShown() {
    }
}
