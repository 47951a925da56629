package startup;

import android.app.Activity;

import util.OpenCounter;

/**
 * Start-up work the splash runs once per launch, before fetching the remote config.
 */
public class AppInitHelper {
    /**
     * Each call adds one to the open count, so run it once per launch.
     */
    public static void init(Activity activity) {
        OpenCounter.increment(activity);
    }
}
