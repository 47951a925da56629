package com.norsadex.customalarm.timeclock;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

public class MyApplication extends Application {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this has run.
        instance = this;
    }

    /**
     * Starts the ad SDK; the splash calls it once consent allows ads.
     */
    public void configureAds() {
        MobileAds.initialize(this);
    }
}
