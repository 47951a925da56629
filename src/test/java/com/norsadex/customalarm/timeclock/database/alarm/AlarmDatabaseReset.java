package com.norsadex.customalarm.timeclock.database.alarm;

import android.content.Context;

import java.lang.reflect.Field;

/**
 * Closes the app's AlarmDatabase and drops the singleton, so that the next test opens a fresh
 * database in its own application.
 */
public final class AlarmDatabaseReset {

    public static void reset(Context context) throws Exception {
        AlarmDatabase.getInstance(context).close();
        Field instance = AlarmDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
