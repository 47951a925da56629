// Stand-in for the ad wrapper's interstitial manager (com.ads.sapp is not served here): a load
// answers at once, on the main thread, that no ad is available (a preload holds no ad); no banner
// is shown.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

import java.util.List;

import ads.AdErrorHolder;
import ads.InterstitialAdHolder;

public class InterstitialManager {
    private static InterstitialManager instance;

    public static synchronized InterstitialManager getInstance() {
        if (instance == null) {
            instance = new InterstitialManager();
        }
        return instance;
    }

    public void load(Activity activity, List<String> adIds, int timeoutMillis, int delayMillis, InterstitialCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoadFailed(new AdErrorHolder(new LoadAdError(3, "No ad available"))));
    }

    public void loadBanner(Activity activity, List<String> adIds, String position) {
    }

    public InterstitialAdHolder loadInterstitial(Context context, List<String> adIds) {
        return null;
    }

    /**
     * Nothing can be shown, so the ad counts as closed at once.
     */
    public void showInterstitial(Context context, InterstitialAdHolder adHolder, InterstitialCallback callback, boolean reload) {
        new Handler(Looper.getMainLooper()).post(callback::onAdClosed);
    }
}
