/*
 * Holds per-placement lists of ad unit ids as global static state that any class can read or
 * change. Each placement has its own list, and a list may hold several ids for one placement. All
 * lists start as empty ArrayLists.
 */
package com.norsadex.customalarm.timeclock.ads;

import ads.InterstitialAdHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Ad unit ids per placement, filled by the splash from the ad-id service; empty means no ad there.
 */
public class ConstantIdAds {
    /**
     * These fields are public and not final, so a caller can replace a whole list as well as
     * change its contents. Code that kept a reference to the old list would then keep seeing the
     * old list.
     */
    public static List<String> listIDAdsOpenSplash = new ArrayList<>();
    public static List<String> listIDAdsBannerSplash = new ArrayList<>();
    public static List<String> listIDAdsInterSplash = new ArrayList<>();
    public static List<String> listIDAdsBanner = new ArrayList<>();
    public static List<String> listIDAdsNativeIntro = new ArrayList<>();
    public static List<String> listIDAdsNativeIntroFull = new ArrayList<>();
    public static List<String> listIDAdsNativeLanguage = new ArrayList<>();
    public static List<String> listIDAdsInterIntro = new ArrayList<>();
    public static List<String> listIDAdsNativePermission = new ArrayList<>();
    public static List<String> listIDAdsBannerCollapsible = new ArrayList<>();
    public static List<String> listIDAdsInterSetUp = new ArrayList<>();
    public static List<String> listIDAdsNativeHome = new ArrayList<>();
    public static List<String> listIDAdsNativeMission = new ArrayList<>();
    public static List<String> listIDAdsNativeAlarm = new ArrayList<>();
    public static List<String> listIDAdsNativeRepeat = new ArrayList<>();
    public static List<String> listIDAdsNativeSound = new ArrayList<>();
    public static List<String> listIDAdsNativeTestMission = new ArrayList<>();
    public static List<String> listIDAdsNativeStopWatch = new ArrayList<>();
    public static List<String> listIDAdsNativeTimer = new ArrayList<>();
    public static List<String> listDriveID = new ArrayList<>();
    /** The set-up interstitial loaded ahead of time; null when none is waiting. */
    public static InterstitialAdHolder mInterSetUp;
}
