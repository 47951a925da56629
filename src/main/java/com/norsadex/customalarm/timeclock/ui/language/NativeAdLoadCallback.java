/*
 * Applies the result of the language screen's native ad request to that activity's ad slot,
 * posting all view work to the UI thread. It reads and writes the activity's package-private
 * reloadHandler, reloadRunnable and adLoadAllowed fields directly, which ties it to the same
 * package. A success shows the ad and starts the next reload cycle, while a failure only hides the
 * slot.
 */
package com.norsadex.customalarm.timeclock.ui.language;

import android.view.LayoutInflater;
import android.view.View;

import adcallback.NativeAdCallback;

import com.ads.sapp.admob.AdmobManager;
import com.norsadex.customalarm.timeclock.R;
import com.norsadex.customalarm.timeclock.ads.ConstantRemote;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

class NativeAdLoadCallback extends NativeAdCallback {
    final LanguageStartActivity activity;

    NativeAdLoadCallback(LanguageStartActivity activity) {
        super();
        this.activity = activity;
    }

    private void showAd(NativeAd nativeAd) {
        // A load that ends after the screen has gone starts no new reload cycle.
        if (activity.isFinishing() || activity.isDestroyed()) return;
        NativeAdView adView = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.layout_native_show_large_cta_above, null);
        activity.binding.nativeLanguage.removeAllViews();
        activity.binding.nativeLanguage.addView(adView);
        AdmobManager.getInstance().populateNativeAdView(nativeAd, adView);
        // The interval is multiplied by 1000 to get milliseconds; for example, 20 schedules
        // refreshNativeAd 20000 ms later.
        activity.reloadHandler.postDelayed(activity.reloadRunnable, ConstantRemote.interval_reload_native * 1000L);
        activity.adLoadAllowed = true;
    }

    private void hideAdView() {
        // Only hides the slot; adLoadAllowed keeps the false value set when the request began.
        activity.binding.nativeLanguage.setVisibility(View.GONE);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The request was issued from a background thread, so the view work is posted to the UI
        // thread.
        activity.runOnUiThread(() -> showAd(nativeAd));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.runOnUiThread(this::hideAdView);
    }
}
