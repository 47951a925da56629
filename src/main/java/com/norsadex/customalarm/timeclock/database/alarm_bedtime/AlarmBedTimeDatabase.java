/*
 * Keeps one process-wide Room database, stored in the file alarm_bedtime_database and built on the
 * first getInstance call, with main-thread queries allowed; rows are reached only through the DAO
 * accessor.
 */
package com.norsadex.customalarm.timeclock.database.alarm_bedtime;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.alarm.bedtime.BedtimeAlarmDao;

public abstract class AlarmBedTimeDatabase extends RoomDatabase {
  private static AlarmBedTimeDatabase instance;

  public static synchronized AlarmBedTimeDatabase getInstance(Context context) {
    if (instance == null) {
      // The application context is used so the singleton never holds on to a caller's Activity.
      instance =
          Room
              .databaseBuilder(
                  context.getApplicationContext(),
                  AlarmBedTimeDatabase.class,
                  "alarm_bedtime_database")
              .allowMainThreadQueries()
              .build();
    }
    return instance;
  }

  public abstract BedtimeAlarmDao getAlarmBedTimeDao();
}
