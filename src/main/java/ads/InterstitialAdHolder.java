/*
 * Keeps one interstitial ad from either of two networks and reports whether one can be shown; only
 * the AdMob ad has a setter, and that setter also marks the inherited state as loaded.
 */
package ads;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Holds an interstitial ad from either AdMob or AppLovin MAX together with its load state.
 */
public class InterstitialAdHolder extends AdStateHolder {
    private InterstitialAd interstitialAd;
    private MaxInterstitialAd maxInterstitialAd;
    @Override
    public boolean isReady() {
        // A MAX ad counts only if its own isReady agrees; otherwise any stored AdMob ad counts as
        // ready.
        if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
            return true;
        }
        return (interstitialAd != null);
    }

    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public MaxInterstitialAd getMaxInterstitialAd() {
        return maxInterstitialAd;
    }

    public void setInterstitialAd(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
        this.state = AdState.AD_LOADED;
    }
}
