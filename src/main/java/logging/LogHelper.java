package logging;

import android.util.Log;

import java.util.List;

/**
 * Writes the app's messages to the system log; messages flagged as exceptions go out as errors.
 */
public class LogHelper {
    private static final String TAG = "LogHelper";
    private static LogHelper instance;

    private LogHelper() {}

    /**
     * Synchronized, so concurrent first calls still share one instance.
     */
    public static synchronized LogHelper getInstance() {
        if (instance == null) {
            instance = new LogHelper();
        }
        return instance;
    }

    public void log(String message) {
        Log.d(TAG, message);
    }

    public void log(String message, List<String> tags, boolean exception) {
        // Tags print in list form, for example "[alarm, sound] Rang". Null tags print as "null".
        String text = tags + " " + message;
        if (exception) {
            Log.e(TAG, text);
        } else {
            Log.d(TAG, text);
        }
    }
}
