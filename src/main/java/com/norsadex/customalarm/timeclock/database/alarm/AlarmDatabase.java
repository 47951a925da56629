/*
 * Keeps one process-wide Room database file named alarm_database and exposes its alarm DAO.
 * getInstance builds it on first call, under the class lock, so every caller gets the same
 * instance.
 */
package com.norsadex.customalarm.timeclock.database.alarm;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.alarm.dao.AlarmDao;

/**
 * Room database holding the single alarm_table table; get it through getInstance rather than
 * building another.
 */
public abstract class AlarmDatabase extends RoomDatabase {
  private static AlarmDatabase instance;

  public static synchronized AlarmDatabase getInstance(Context context) {
    if (instance == null) {
      // The application context is used so the shared instance holds no Activity, and
      // allowMainThreadQueries lets callers such as RingActivity read and write alarms on the UI
      // thread.
      instance =
          Room
              .databaseBuilder(
                  context.getApplicationContext(),
                  AlarmDatabase.class,
                  "alarm_database")
              .allowMainThreadQueries()
              .build();
    }
    return instance;
  }

  public abstract AlarmDao alarmDao();
}
