// Stand-in for the ad wrapper's app-open and banner manager (com.ads.sapp is not served here): no
// app-open ad or banner is ever shown; an app-open request answers at once, on the main thread,
// that no ad is available.
package com.ads.sapp.admob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

import java.util.List;

import adcallback.NativeAdCallback;

public class AdManager {
    private static AdManager instance;

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void enableAppOpen() {
    }

    public void disableAppOpen() {
    }

    public void setSplashActivity(Class<?> splashActivity) {
    }

    /**
     * Skips the app-open ad on the next return to the given activity (e.g. back from a system
     * settings screen).
     */
    public void skipNextResumeAd(Class<?> activityClass) {
    }

    public void loadOpenAd(Activity activity, List<String> adIds, boolean isSplash, NativeAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onAdFailedToLoad(new LoadAdError(3, "No ad available"));
            callback.onComplete();
        });
    }

    public void loadBanner(Activity activity, List<String> adIds) {
    }
}
