package com.norsadex.customalarm.timeclock.ads;

import java.util.Arrays;
import java.util.List;

/**
 * Remote ad settings with the app's defaults; the splash overwrites them from Remote Config.
 * Intervals are in seconds; the *_old fields hold times in milliseconds.
 */
public class ConstantRemote {
    public static boolean show_ump = true;
    public static boolean open_splash = true;
    public static boolean banner_splash = true;
    public static boolean inter_splash = true;
    public static boolean open_resume = true;
    public static boolean banner_all = true;
    public static boolean native_language = true;
    public static boolean native_intro = true;
    public static boolean native_intro_full = true;
    public static boolean inter_intro = true;
    public static boolean native_permission = true;
    public static boolean collapse_banner = true;
    public static boolean inter_set_up = true;
    public static boolean native_home = true;
    public static boolean native_test_mission = true;
    public static boolean native_alarm = true;
    public static boolean native_repeat = true;
    public static boolean native_sound = true;
    public static boolean native_mission = true;
    public static boolean native_stopwatch = true;
    public static boolean native_timer = true;
    public static List<String> rate_aoa_inter_splash = Arrays.asList("30");
    public static long interval_between_interstitial = 20;
    public static long collap_reload_interval = 30;
    public static long interval_reload_native = 30;
    public static long interstitial_from_start = 30;
    public static long interstitial_from_start_old = 0;
    public static long time_interval_old = 0;
}
