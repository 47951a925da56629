package com.norsadex.customalarm.timeclock.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import util.Prefs;

public class IsNetWork {
    /**
     * Offline counts as false, and so does a missing connectivity service.
     */
    public static boolean haveNetworkConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        // With no active network this is null. A network that exists but is still connecting also
        // counts as offline.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * A connection that ads may use: online, and consent not refused (UMP status 2, stored by the splash).
     */
    public static boolean haveNetworkConnectionUMP(Context context) {
        return haveNetworkConnection(context) && Prefs.getInt(context, Prefs.KEY_UMP_STATUS, 0) != 2;
    }
}
