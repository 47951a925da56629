package com.norsadex.customalarm.timeclock.database.alarm;

import android.content.Context;

import com.norsadex.customalarm.timeclock.database.alarm_bedtime.AlarmBedTimeDatabase;

import java.lang.reflect.Field;

/**
 * Closes the app's AlarmDatabase and AlarmBedTimeDatabase and drops their singletons, so that the
 * next test opens fresh databases in its own application.
 */
public final class AlarmDatabaseReset {

    /**
     * Both databases are closed before their singleton fields are cleared; each class must keep a
     * static field named instance, or getDeclaredField throws NoSuchFieldException.
     */
    public static void reset(Context context) throws Exception {
        AlarmDatabase.getInstance(context).close();
        AlarmBedTimeDatabase.getInstance(context).close();
        for (Class<?> database : new Class<?>[]{AlarmDatabase.class, AlarmBedTimeDatabase.class}) {
            Field instance = database.getDeclaredField("instance");
            instance.setAccessible(true);
            // The field is static, so the receiver is null.
            instance.set(null, null);
        }
    }
}
