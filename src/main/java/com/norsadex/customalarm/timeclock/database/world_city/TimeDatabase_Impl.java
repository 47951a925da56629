/*
 * Implements the time database on Room with one table, time_key, which holds an autoincrement id
 * and nullable name_city text. The delegate in createOpenHelper creates the table on first use and
 * otherwise checks the stored layout against the expected column map. On open it records the
 * database and starts the invalidation tracker before registered callbacks run. The tracked name,
 * the CREATE statement and the validation map must stay in step, and getTimeCityDao gives every
 * caller one shared TimeCityDao_Impl.
 */
package com.norsadex.customalarm.timeclock.database.world_city;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import worldcity.TimeCityDao;
import worldcity.TimeCityDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TimeDatabase_Impl extends TimeDatabase {
  /**
   * This field is volatile so that the unlocked read in getTimeCityDao never sees a half-built
   * DAO.
   */
  private volatile TimeCityDao _timeCityDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracked name must match the table created below, since no shadow tables or views exist.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "time_key");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1, together with the identity hash stored in room_master_table, lets the helper
    // detect a schema change on open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // This runs only for a new file, and both columns must match the map in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `time_key` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name_city` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3f3842cd505a0bd6e26878a6cc39481f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Destructive migration drops the table with all its rows, then tells each registered
        // callback, if any.
        _db.execSQL("DROP TABLE IF EXISTS `time_key`");
        if (TimeDatabase_Impl.this.mCallbacks != null) {
          final int _size = TimeDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            TimeDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (TimeDatabase_Impl.this.mCallbacks != null) {
          final int _size = TimeDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            TimeDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle and tracker are set up before callbacks run, so work a callback starts finds
        // them ready.
        TimeDatabase_Impl.this.mDatabase = _db;
        TimeDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (TimeDatabase_Impl.this.mCallbacks != null) {
          final int _size = TimeDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            TimeDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The id column has primary-key position 1 and is NOT NULL, while name_city has position 0
        // and allows null, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTimeKey = new HashMap<String, TableInfo.Column>(2);
        _columnsTimeKey.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTimeKey.put("name_city", new TableInfo.Column("name_city", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTimeKey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTimeKey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTimeKey = new TableInfo("time_key", _columnsTimeKey, _foreignKeysTimeKey, _indicesTimeKey);
        final TableInfo _existingTimeKey = TableInfo.read(_db, "time_key");
        // Any mismatch with the live table makes opening fail with the Expected/Found text.
        if (!_infoTimeKey.equals(_existingTimeKey)) {
          return new RoomOpenHelper.ValidationResult(false, "time_key(com.norsadex.customalarm.timeclock.database.world_city.TimeCityKey).\n"
                  + " Expected:\n" + _infoTimeKey + "\n"
                  + " Found:\n" + _existingTimeKey);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3f3842cd505a0bd6e26878a6cc39481f", "ed632082088869269811cb49d77ee227");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Main-thread calls are refused unless main-thread queries were allowed, as getInstance does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // An exception skips setTransactionSuccessful, so the delete rolls back and the rows stay.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `time_key`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL is checkpointed and the cursor closed before VACUUM. This runs even after a failed
      // delete.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped while an outer transaction is open, since SQLite rejects it there.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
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
    _typeConvertersMap.put(TimeCityDao.class, TimeCityDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public TimeCityDao getTimeCityDao() {
    // The second check under the lock keeps two racing threads from building separate DAOs.
    if (_timeCityDao != null) {
      return _timeCityDao;
    } else {
      synchronized(this) {
        if(_timeCityDao == null) {
          _timeCityDao = new TimeCityDao_Impl(this);
        }
        return _timeCityDao;
      }
    }
  }
}
