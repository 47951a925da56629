/*
 * Implements the bedtime alarm database on Room with the single table alarm_bedtime and one shared
 * BedtimeAlarmDaoImpl. When Room opens the file, the delegate in createOpenHelper creates the
 * tables on first creation and otherwise checks the stored layout against the expected column map.
 * On open it records the database and starts the invalidation tracker before registered callbacks
 * run. The tracked table name, the CREATE statement and the validation map describe the same table
 * and must change together, along with the version and identity hash given to RoomOpenHelper.
 */
package com.norsadex.customalarm.timeclock.database.alarm_bedtime;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.alarm.bedtime.BedtimeAlarmDao;
import app.alarm.bedtime.BedtimeAlarmDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AlarmBedTimeDatabase_Impl extends AlarmBedTimeDatabase {
  /**
   * This field is volatile so that a thread seeing it non-null also sees a fully built DAO, which
   * the unlocked first check in getAlarmBedTimeDao relies on.
   */
  private volatile BedtimeAlarmDao _alarmBedTimeDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only alarm_bedtime is tracked, with no shadow tables or views, and the name must match the
    // table made in createAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "alarm_bedtime");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // This is schema version 1. The first string after the delegate is the identity hash also
    // written into room_master_table, and the helper compares it with the stored value to notice
    // schema changes.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // This runs only when the file is first created. Its 26 columns must match
        // onValidateSchema, with alarmId as the autoincrement key and title, ringtone and
        // name_ring_tone as the only nullable columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `alarm_bedtime` (`hour_bedtime` INTEGER NOT NULL, `minute_bedtime` INTEGER NOT NULL, `isStartBedTime` INTEGER NOT NULL, `alarmId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `started` INTEGER NOT NULL, `recurring` INTEGER NOT NULL, `monday` INTEGER NOT NULL, `tuesday` INTEGER NOT NULL, `wednesday` INTEGER NOT NULL, `thursday` INTEGER NOT NULL, `friday` INTEGER NOT NULL, `saturday` INTEGER NOT NULL, `sunday` INTEGER NOT NULL, `title` TEXT, `isSoundDevice` INTEGER NOT NULL, `ringtone` TEXT, `name_ring_tone` TEXT, `vibrate` INTEGER NOT NULL, `timeSnooze` INTEGER NOT NULL, `repeatSnooze` INTEGER NOT NULL, `mission` INTEGER NOT NULL, `soundValue` INTEGER NOT NULL, `isSelect` INTEGER NOT NULL, `isWakeup` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single bookkeeping row, so running it again
        // overwrites the hash instead of adding a row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e325655bed77579b0e06dbd62f244236')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migration: the table and all its rows are dropped, then each
        // registered callback is told. mCallbacks can be null when none were registered.
        _db.execSQL("DROP TABLE IF EXISTS `alarm_bedtime`");
        if (AlarmBedTimeDatabase_Impl.this.mCallbacks != null) {
          final int _size = AlarmBedTimeDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AlarmBedTimeDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (AlarmBedTimeDatabase_Impl.this.mCallbacks != null) {
          final int _size = AlarmBedTimeDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AlarmBedTimeDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored and the tracker is initialised before any callback runs, so queries
        // or observers started by a callback find both ready.
        AlarmBedTimeDatabase_Impl.this.mDatabase = _db;
        AlarmBedTimeDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AlarmBedTimeDatabase_Impl.this.mCallbacks != null) {
          final int _size = AlarmBedTimeDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AlarmBedTimeDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // This runs after a migration and clears full-text-search sync triggers, though this
        // schema has no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 26 matches the 26 columns. In each Column the third argument is NOT NULL, false
        // only for the three TEXT columns, and the fourth is the primary-key position, 1 for
        // alarmId and 0 elsewhere.
        final HashMap<String, TableInfo.Column> _columnsAlarmBedTime = new HashMap<String, TableInfo.Column>(26);
        _columnsAlarmBedTime.put("hour_bedtime", new TableInfo.Column("hour_bedtime", "INTEGER", true, 0, null, 1));
        _columnsAlarmBedTime.put("minute_bedtime", new TableInfo.Column("minute_bedtime", "INTEGER", true, 0, null, 1));
        _columnsAlarmBedTime.put("isStartBedTime", new TableInfo.Column("isStartBedTime", "INTEGER", true, 0, null, 1));
        _columnsAlarmBedTime.put("alarmId", new TableInfo.Column("alarmId", "INTEGER", true, 1, null, 1));
        _columnsAlarmBedTime.put("hour", new TableInfo.Column("hour", "INTEGER", true, 0, null, 1));
        _columnsAlarmBedTime.put("minute", new TableInfo.Column("minute", "INTEGER", true, 0, null, 1));
        _columnsAlarmBedTime.put("started", new TableInfo.Column("started", "INTEGER", true, 0, null, 1));
        _columnsAlarmBedTime.put("recurring", new TableInfo.Column("recurring", "INTEGER", true, 0, null, 1));
        _columnsAlarmBedTime.put("monday", new TableInfo.Column("monday", "INTEGER", true, 0, null, 1));
        _columnsAlarmBedTime.put("tuesday", new TableInfo.Column("tuesday", "INTEGER", true, 0, null, 1));
        _columnsAlarmBedTime.put("wednesday", new TableInfo.Column("wednesday", "INTEGER", true, 0, null, 1));
        _columnsAlarmBedTime.put("thursday", new TableInfo.Column("thursday", "INTEGER", true, 0, null, 1));
        _columnsAlarmBedTime.put("friday", new TableInfo.Column("friday", "INTEGER", true, 0, null, 1));
        _columnsAlarmBedTime.put("saturday", new TableInfo.Column("saturday", "INTEGER", true, 0, null, 1));
        _columnsAlarmBedTime.put("sunday", new TableInfo.Column("sunday", "INTEGER", true, 0, null, 1));
        _columnsAlarmBedTime.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsAlarmBedTime.put("isSoundDevice", new TableInfo.Column("isSoundDevice", "INTEGER", true, 0, null, 1));
        _columnsAlarmBedTime.put("ringtone", new TableInfo.Column("ringtone", "TEXT", false, 0, null, 1));
        _columnsAlarmBedTime.put("name_ring_tone", new TableInfo.Column("name_ring_tone", "TEXT", false, 0, null, 1));
        _columnsAlarmBedTime.put("vibrate", new TableInfo.Column("vibrate", "INTEGER", true, 0, null, 1));
        _columnsAlarmBedTime.put("timeSnooze", new TableInfo.Column("timeSnooze", "INTEGER", true, 0, null, 1));
        _columnsAlarmBedTime.put("repeatSnooze", new TableInfo.Column("repeatSnooze", "INTEGER", true, 0, null, 1));
        _columnsAlarmBedTime.put("mission", new TableInfo.Column("mission", "INTEGER", true, 0, null, 1));
        _columnsAlarmBedTime.put("soundValue", new TableInfo.Column("soundValue", "INTEGER", true, 0, null, 1));
        _columnsAlarmBedTime.put("isSelect", new TableInfo.Column("isSelect", "INTEGER", true, 0, null, 1));
        _columnsAlarmBedTime.put("isWakeup", new TableInfo.Column("isWakeup", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlarmBedTime = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlarmBedTime = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlarmBedTime = new TableInfo("alarm_bedtime", _columnsAlarmBedTime, _foreignKeysAlarmBedTime, _indicesAlarmBedTime);
        // The live layout is read from SQLite and compared on columns, foreign keys and indices.
        // Any difference, such as a column added to the CREATE statement but not here, makes
        // opening fail with the Expected/Found text.
        final TableInfo _existingAlarmBedTime = TableInfo.read(_db, "alarm_bedtime");
        if (!_infoAlarmBedTime.equals(_existingAlarmBedTime)) {
          return new RoomOpenHelper.ValidationResult(false, "alarm_bedtime(com.norsadex.customalarm.timeclock.database.alarm_bedtime.AlarmBedTime).\n"
                  + " Expected:\n" + _infoAlarmBedTime + "\n"
                  + " Found:\n" + _existingAlarmBedTime);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e325655bed77579b0e06dbd62f244236", "82d6bcdcd8ffca5061f809cf1af16804");
    // The helper takes the file name from the builder and routes create, upgrade and open events
    // through the RoomOpenHelper above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Main-thread calls are refused unless main-thread queries were allowed, which getInstance
    // does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction, so an exception skips setTransactionSuccessful and
      // the rows stay.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `alarm_bedtime`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The write-ahead log is flushed into the main file and the result cursor closed, so that
      // VACUUM can shrink the file. This runs even when the delete failed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations are declared, so the spec map is not read.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to the converter classes its implementation lists, so Room can check the
    // builder supplied them.
    _typeConvertersMap.put(BedtimeAlarmDao.class, BedtimeAlarmDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public BedtimeAlarmDao getAlarmBedTimeDao() {
    // Double-checked creation: the unlocked read serves the usual case, and the second check under
    // the lock stops two racing threads from each building a DAO.
    if (_alarmBedTimeDao != null) {
      return _alarmBedTimeDao;
    } else {
      synchronized(this) {
        if(_alarmBedTimeDao == null) {
          _alarmBedTimeDao = new BedtimeAlarmDaoImpl(this);
        }
        return _alarmBedTimeDao;
      }
    }
  }
}
