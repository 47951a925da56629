// Stand-in for the ad wrapper's native-ad manager (com.ads.sapp is not served here): every
// request answers at once, on the main thread, that no ad is available.
package com.ads.sapp.admob;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

import adcallback.NativeAdCallback;

public class AdmobManager {
    private static AdmobManager instance;

    public static synchronized AdmobManager getInstance() {
        if (instance == null) {
            instance = new AdmobManager();
        }
        return instance;
    }

    public void requestNativeAd(Context context, List<String> adIds, NativeAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError(3, "No ad available")));
    }

    public void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
    }
}
