/*
 * Static wrappers over one private SharedPreferences file: each read takes a default that is
 * returned when the key is absent, and each write goes through apply(), which updates memory at
 * once and saves to disk in the background without reporting failure.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, all in one SharedPreferences file that PrefsHelper shares.
 */
public class Prefs {
    /**
     * Renaming this starts a new empty file and leaves values stored in the old one behind.
     */
    static final String FILE_NAME = "alarm_clock_prefs";
    public static final String KEY_LANGUAGE = "KEY_LANGUAGE";
    public static final String KEY_UMP_STATUS = "KEY_UMP_STATUS";

    static SharedPreferences get(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return get(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        get(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return get(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        get(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return get(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        get(context).edit().putBoolean(key, value).apply();
    }
}
