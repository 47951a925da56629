// Stand-in for the ad wrapper's interstitial manager (com.ads.sapp is not served here): a load
// answers at once, on the main thread, that no ad is available; no banner is shown.
package interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

import java.util.List;

import ads.AdErrorHolder;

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
}
