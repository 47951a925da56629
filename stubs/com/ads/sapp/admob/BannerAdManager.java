// Stand-in for the ad wrapper's banner loader (com.ads.sapp is not served here): no banner is
// available, so the callback completes at once on the main thread.
package com.ads.sapp.admob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

import adcallback.AdCallback;

public class BannerAdManager {
    private static BannerAdManager instance;

    public static synchronized BannerAdManager getInstance() {
        if (instance == null) {
            instance = new BannerAdManager();
        }
        return instance;
    }

    public void loadBanner(Activity activity, List<String> adIds, List<String> driveIds, AdCallback callback, int timeoutMillis) {
        new Handler(Looper.getMainLooper()).post(callback::onComplete);
    }
}
