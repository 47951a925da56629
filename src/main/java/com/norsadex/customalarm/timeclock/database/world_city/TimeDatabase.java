/*
 * Keeps one process-wide Room database in the file time.db, built on the first getInstance call
 * from the application context, with main-thread queries allowed.
 */
package com.norsadex.customalarm.timeclock.database.world_city;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import worldcity.TimeCityDao;

public abstract class TimeDatabase extends RoomDatabase {

  private static TimeDatabase instance;

  public static synchronized TimeDatabase getInstance(Context context) {
    if (instance == null) {
      instance =
          Room.databaseBuilder(context.getApplicationContext(), TimeDatabase.class, "time.db").allowMainThreadQueries().build();
    }
    return instance;
  }

  public abstract TimeCityDao getTimeCityDao();
}
