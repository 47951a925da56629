package util;

import android.content.Context;

/**
 * How many times the app has been opened, counted by the splash at each start.
 */
public class OpenCounter {
    private static final String KEY_OPEN_COUNT = "KEY_OPEN_COUNT";

    public static int getCount(Context context) {
        return Prefs.getInt(context, KEY_OPEN_COUNT, 0);
    }

    /**
     * Reads, then writes one more, so the first launch stores 1.
     */
    public static void increment(Context context) {
        Prefs.putInt(context, KEY_OPEN_COUNT, getCount(context) + 1);
    }
}
