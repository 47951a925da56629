/*
 * Receives the result of the permission screen's native ad request and updates
 * PermissionActivity's ad row. Both callbacks switch to the UI thread because the request is
 * started from a background thread. A loaded ad replaces the loading placeholder and schedules the
 * activity's reloadRunnable, so each successful load starts the next refresh cycle. A failure
 * hides the row and schedules nothing.
 */
package com.norsadex.customalarm.timeclock.ui.permission;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import adcallback.NativeAdCallback;

import ads.AdHelper;

import com.ads.sapp.admob.AdmobManager;
import com.norsadex.customalarm.timeclock.R;
import com.norsadex.customalarm.timeclock.ads.ConstantRemote;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

class NativeAdListener extends NativeAdCallback {
    final PermissionActivity activity;

    NativeAdListener(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        activity.runOnUiThread(() -> showNativeAd(nativeAd));
    }

    private void showNativeAd(NativeAd nativeAd) {
        // A load that ends after the screen has gone starts no new reload cycle.
        if (activity.isFinishing() || activity.isDestroyed()) return;
        NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(activity)
                .inflate(R.layout.layout_native_show_large_cta_above, null);
        // Clears the loading placeholder that refreshNativeAd put in the row.
        activity.binding.permissionRow
                .removeAllViews();
        activity.binding.permissionRow.addView(nativeAdView);
        AdmobManager.getInstance().populateNativeAdView(nativeAd, nativeAdView);
        // interval_reload_native is in seconds: a value of 30 gives a 30000 ms delay before
        // refreshNativeAd runs again and requests a fresh ad.
        activity.handler.postDelayed(activity.reloadRunnable, ConstantRemote.interval_reload_native * 1000L);
        AdHelper.getInstance().tagAdView(nativeAdView,"PE");
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        activity.runOnUiThread(this::hideNativeAdView);
    }

    private void hideNativeAdView() {
        activity.binding.permissionRow.setVisibility(View.GONE);
    }
}
