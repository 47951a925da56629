package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Prefs without a Context at each call: init once, then read and write the same file.
 */
public class PrefsHelper {
    private static SharedPreferences preferences;

    /**
     * Must run before getInt or putInt, which throw NullPointerException otherwise. The
     * application context keeps no activity alive.
     */
    public static void init(Context context) {
        preferences = Prefs.get(context.getApplicationContext());
    }

    public static int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
