/*
 * Keeps the ad settings in public static fields whose starting values also serve as the Remote
 * Config defaults. initRemoteConfig copies those values into a defaults map, registers it, and
 * then fetches and activates remote values. The three getters read the active Remote Config values
 * directly. They never write into the fields, so any change to a field has to be made by its
 * caller.
 */
package com.norsadex.customalarm.timeclock.ads;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Remote ad settings with the app's defaults; the splash overwrites them from Remote Config.
 * Intervals are in seconds; the *_old fields hold times in milliseconds.
 */
public class ConstantRemote {
    /**
     * show_ump is not put in the defaults map below. Until a fetched value exists,
     * getRemoteConfigBoolean("show_ump") therefore returns Remote Config's static default, false,
     * rather than this field's true.
     */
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
    /**
     * Arrays.asList gives a fixed-size list, so a caller can set its elements but cannot add or
     * remove entries.
     */
    public static List<String> rate_aoa_inter_splash = Arrays.asList("30");
    public static long interval_between_interstitial = 20;
    public static long collap_reload_interval = 30;
    public static long interval_reload_native = 30;
    public static long interstitial_from_start = 30;
    /**
     * Neither *_old field is put in the defaults map. Both start at 0 and are never read from
     * Remote Config here.
     */
    public static long interstitial_from_start_old = 0;
    public static long time_interval_old = 0;

    /**
     * Sets the fields above as the defaults, then fetches; the listener gets the fetch's result.
     */
    public static void initRemoteConfig(OnCompleteListener<Boolean> listener) {
        // Each key is spelled exactly like its field. A key written differently here would leave
        // that Remote Config key without an in-app default.
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("open_splash", open_splash);
        defaults.put("banner_splash", banner_splash);
        defaults.put("inter_splash", inter_splash);
        defaults.put("open_resume", open_resume);
        defaults.put("banner_all", banner_all);
        defaults.put("native_language", native_language);
        defaults.put("native_intro", native_intro);
        defaults.put("native_intro_full", native_intro_full);
        defaults.put("inter_intro", inter_intro);
        defaults.put("native_permission", native_permission);
        defaults.put("collapse_banner", collapse_banner);
        defaults.put("inter_set_up", inter_set_up);
        defaults.put("native_home", native_home);
        defaults.put("native_test_mission", native_test_mission);
        defaults.put("native_alarm", native_alarm);
        defaults.put("native_repeat", native_repeat);
        defaults.put("native_sound", native_sound);
        defaults.put("native_mission", native_mission);
        defaults.put("native_stopwatch", native_stopwatch);
        defaults.put("native_timer", native_timer);
        // The list is stored as one comma-joined string so that getRemoteConfigList can split it
        // back. For example, ["30","70"] is stored as "30,70" and comes back as ["30","70"].
        defaults.put("rate_aoa_inter_splash", String.join(",", rate_aoa_inter_splash));
        defaults.put("interval_between_interstitial", interval_between_interstitial);
        defaults.put("collap_reload_interval", collap_reload_interval);
        defaults.put("interval_reload_native", interval_reload_native);
        // The long values go in boxed as Long, and getRemoteConfigLong reads them back with
        // getLong.
        defaults.put("interstitial_from_start", interstitial_from_start);
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setDefaultsAsync(defaults);
        // The listener gets a Task<Boolean>. When the task succeeds, its result is true if this
        // call activated newly fetched values. A failed fetch completes the task unsuccessfully,
        // and the defaults stay in effect.
        remoteConfig.fetchAndActivate().addOnCompleteListener(listener);
    }

    /**
     * When a key has neither a fetched value nor a default, Remote Config returns false.
     */
    public static boolean getRemoteConfigBoolean(String key) {
        return FirebaseRemoteConfig.getInstance().getBoolean(key);
    }

    /**
     * A comma-separated value, e.g. "30" or "30,70".
     */
    public static List<String> getRemoteConfigList(String key) {
        // Spaces are not trimmed, so "30, 70" becomes ["30"," 70"]. The returned list is
        // fixed-size.
        return Arrays.asList(FirebaseRemoteConfig.getInstance().getString(key).split(","));
    }

    public static long getRemoteConfigLong(String key) {
        // When a key has neither a fetched value nor a default, Remote Config returns 0.
        return FirebaseRemoteConfig.getInstance().getLong(key);
    }
}
