/*
 * Maps BedtimeAlarm objects to rows of the alarm_bedtime table through Room's SQLite layer. Each
 * write binds every field to a positional parameter of a prepared statement. getAll reads each row
 * back into a new BedtimeAlarm through its setters. The parameter order in the insert and update
 * SQL must match the bind calls exactly, and getAll finds columns by name, so a renamed or added
 * column has to change in all three places. Every write runs in its own transaction, which is
 * committed only once setTransactionSuccessful runs, so an exception rolls the write back.
 */
package app.alarm.bedtime;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BedtimeAlarmDaoImpl implements BedtimeAlarmDao {
  // Database whose transactions, statement pool and query helper every method here goes through.
  private final RoomDatabase __db;

  // Compiles the INSERT once and reuses it; bind fills the parameters anew for each entity passed
  // to insert.
  private final EntityInsertionAdapter<BedtimeAlarm> __insertionAdapterOfBedtimeAlarm;

  // Runs the UPDATE keyed on alarmId; handle calls bind for the given entity and then executes the
  // statement.
  private final EntityDeletionOrUpdateAdapter<BedtimeAlarm> __updateAdapterOfBedtimeAlarm;

  // One compiled DELETE shared by every deleteAll call; it must be released after each use so the
  // next acquire can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAlarmById;

  public BedtimeAlarmDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBedtimeAlarm = new EntityInsertionAdapter<BedtimeAlarm>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as an alarmId already present, fail this
        // statement with an exception. The fourth value is wrapped in nullif, so an alarm whose id
        // is 0 is inserted with NULL in alarmId, which SQLite replaces with a new rowid when that
        // column is an integer primary key.
        return "INSERT OR ABORT INTO `alarm_bedtime` (`hour_bedtime`,`minute_bedtime`,`isStartBedTime`,`alarmId`,`hour`,`minute`,`started`,`recurring`,`monday`,`tuesday`,`wednesday`,`thursday`,`friday`,`saturday`,`sunday`,`title`,`isSoundDevice`,`ringtone`,`name_ring_tone`,`vibrate`,`timeSnooze`,`repeatSnooze`,`mission`,`soundValue`,`isSelect`,`isWakeup`) VALUES (?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BedtimeAlarm value) {
        // Positions start at 1 and follow the column list above: 1 to 3 hold BedtimeAlarm's own
        // fields and 4 to 26 the fields it inherits.
        stmt.bindLong(1, value.getHourBedtime());
        stmt.bindLong(2, value.getMinuteBedtime());
        // Booleans are stored as integers, 1 for true and 0 for false; getAll turns any nonzero
        // value back into true.
        final int _tmp = value.isStartBedTime() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // Bound as a plain number; the SQL's nullif turns 0 into NULL, while an id such as 5 is
        // stored as 5.
        stmt.bindLong(4, value.getAlarmId());
        stmt.bindLong(5, value.getHour());
        stmt.bindLong(6, value.getMinute());
        final int _tmp_1 = value.isStarted() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2 = value.isRecurring() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3 = value.isMonday() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final int _tmp_4 = value.isTuesday() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        final int _tmp_5 = value.isWednesday() ? 1 : 0;
        stmt.bindLong(11, _tmp_5);
        final int _tmp_6 = value.isThursday() ? 1 : 0;
        stmt.bindLong(12, _tmp_6);
        final int _tmp_7 = value.isFriday() ? 1 : 0;
        stmt.bindLong(13, _tmp_7);
        final int _tmp_8 = value.isSaturday() ? 1 : 0;
        stmt.bindLong(14, _tmp_8);
        final int _tmp_9 = value.isSunday() ? 1 : 0;
        stmt.bindLong(15, _tmp_9);
        // Null strings go through bindNull and are stored as SQL NULL, so bindString only ever
        // receives non-null values.
        if (value.getTitle() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTitle());
        }
        // isMuted is stored in the column named isSoundDevice, and getAll reads that column back
        // through setMuted.
        final int _tmp_10 = value.isMuted() ? 1 : 0;
        stmt.bindLong(17, _tmp_10);
        if (value.getRingtone() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRingtone());
        }
        if (value.getRingtoneName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRingtoneName());
        }
        final int _tmp_11 = value.isVibrate() ? 1 : 0;
        stmt.bindLong(20, _tmp_11);
        stmt.bindLong(21, value.getTimeSnooze());
        stmt.bindLong(22, value.getRepeatSnooze());
        stmt.bindLong(23, value.getMission());
        stmt.bindLong(24, value.getSoundValue());
        // isSilent goes to column isSelect and isAutoDismiss to column isWakeup; getAll reverses
        // both mappings.
        final int _tmp_12 = value.isSilent() ? 1 : 0;
        stmt.bindLong(25, _tmp_12);
        final int _tmp_13 = value.isAutoDismiss() ? 1 : 0;
        stmt.bindLong(26, _tmp_13);
      }
    };
    this.__updateAdapterOfBedtimeAlarm = new EntityDeletionOrUpdateAdapter<BedtimeAlarm>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose alarmId equals parameter 27. If no row matches,
        // nothing changes and no error is raised; OR ABORT fails the statement only on a
        // constraint conflict.
        return "UPDATE OR ABORT `alarm_bedtime` SET `hour_bedtime` = ?,`minute_bedtime` = ?,`isStartBedTime` = ?,`alarmId` = ?,`hour` = ?,`minute` = ?,`started` = ?,`recurring` = ?,`monday` = ?,`tuesday` = ?,`wednesday` = ?,`thursday` = ?,`friday` = ?,`saturday` = ?,`sunday` = ?,`title` = ?,`isSoundDevice` = ?,`ringtone` = ?,`name_ring_tone` = ?,`vibrate` = ?,`timeSnooze` = ?,`repeatSnooze` = ?,`mission` = ?,`soundValue` = ?,`isSelect` = ?,`isWakeup` = ? WHERE `alarmId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BedtimeAlarm value) {
        stmt.bindLong(1, value.getHourBedtime());
        stmt.bindLong(2, value.getMinuteBedtime());
        final int _tmp = value.isStartBedTime() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // alarmId is also written in the SET list; since it is the same value as the WHERE key at
        // position 27, the row keeps its key.
        stmt.bindLong(4, value.getAlarmId());
        stmt.bindLong(5, value.getHour());
        stmt.bindLong(6, value.getMinute());
        final int _tmp_1 = value.isStarted() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2 = value.isRecurring() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3 = value.isMonday() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final int _tmp_4 = value.isTuesday() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        final int _tmp_5 = value.isWednesday() ? 1 : 0;
        stmt.bindLong(11, _tmp_5);
        final int _tmp_6 = value.isThursday() ? 1 : 0;
        stmt.bindLong(12, _tmp_6);
        final int _tmp_7 = value.isFriday() ? 1 : 0;
        stmt.bindLong(13, _tmp_7);
        final int _tmp_8 = value.isSaturday() ? 1 : 0;
        stmt.bindLong(14, _tmp_8);
        final int _tmp_9 = value.isSunday() ? 1 : 0;
        stmt.bindLong(15, _tmp_9);
        if (value.getTitle() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTitle());
        }
        final int _tmp_10 = value.isMuted() ? 1 : 0;
        stmt.bindLong(17, _tmp_10);
        if (value.getRingtone() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRingtone());
        }
        if (value.getRingtoneName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRingtoneName());
        }
        final int _tmp_11 = value.isVibrate() ? 1 : 0;
        stmt.bindLong(20, _tmp_11);
        stmt.bindLong(21, value.getTimeSnooze());
        stmt.bindLong(22, value.getRepeatSnooze());
        stmt.bindLong(23, value.getMission());
        stmt.bindLong(24, value.getSoundValue());
        final int _tmp_12 = value.isSilent() ? 1 : 0;
        stmt.bindLong(25, _tmp_12);
        final int _tmp_13 = value.isAutoDismiss() ? 1 : 0;
        stmt.bindLong(26, _tmp_13);
        // The 27th parameter is the WHERE key, so it has to stay last, after the 26 SET values.
        stmt.bindLong(27, value.getAlarmId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every bedtime alarm row is removed; on an empty table it simply
        // affects zero rows.
        final String _query = "DELETE FROM alarm_bedtime";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAlarmById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from alarm_bedtime where alarmId = ?";
        return _query;
      }
    };
  }

  // Returns an empty list because every stored field is an int, a boolean or a String, so none
  // needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Guards against being called from inside a Room suspending transaction before this method
    // opens its own blocking transaction.
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, even if the delete throws, so the
    // shared statement is not left locked.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is returned by executeUpdateDelete but not used; the method
      // reports nothing to its caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Without the earlier setTransactionSuccessful call, this rolls back the delete.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<BedtimeAlarm> getAll() {
    final String _sql = "SELECT * FROM alarm_bedtime";
    // Takes a pooled query object sized for 0 arguments, because the SQL has no placeholders. It
    // is returned to the pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as it is, without copying it, and null means there is no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. If a column such as
      // hour_bedtime is missing from the table, this throws before any row is read.
      final int _cursorIndexOfHourBedtime = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_bedtime");
      final int _cursorIndexOfMinuteBedtime = CursorUtil.getColumnIndexOrThrow(_cursor, "minute_bedtime");
      final int _cursorIndexOfIsStartBedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isStartBedTime");
      final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmId");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
      final int _cursorIndexOfIsStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "started");
      final int _cursorIndexOfIsRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring");
      final int _cursorIndexOfMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "monday");
      final int _cursorIndexOfTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday");
      final int _cursorIndexOfWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday");
      final int _cursorIndexOfThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday");
      final int _cursorIndexOfFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "friday");
      final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday");
      final int _cursorIndexOfSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIsSoundDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "isSoundDevice");
      final int _cursorIndexOfRingtone = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtone");
      final int _cursorIndexOfRingtoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ring_tone");
      final int _cursorIndexOfVibrate = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrate");
      final int _cursorIndexOfTimeSnooze = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSnooze");
      final int _cursorIndexOfRepeatSnooze = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatSnooze");
      final int _cursorIndexOfMission = CursorUtil.getColumnIndexOrThrow(_cursor, "mission");
      final int _cursorIndexOfSoundValue = CursorUtil.getColumnIndexOrThrow(_cursor, "soundValue");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
      final int _cursorIndexOfIsWakeup = CursorUtil.getColumnIndexOrThrow(_cursor, "isWakeup");
      // The list is pre-sized to the row count; an empty table yields an empty list, never null.
      final List<BedtimeAlarm> _result = new ArrayList<BedtimeAlarm>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BedtimeAlarm _item;
        // Uses the no-argument constructor and then sets every field from its column, so no field
        // keeps a constructor default.
        _item = new BedtimeAlarm();
        final int _tmpHourBedtime;
        _tmpHourBedtime = _cursor.getInt(_cursorIndexOfHourBedtime);
        _item.setHourBedtime(_tmpHourBedtime);
        final int _tmpMinuteBedtime;
        _tmpMinuteBedtime = _cursor.getInt(_cursorIndexOfMinuteBedtime);
        _item.setMinuteBedtime(_tmpMinuteBedtime);
        final boolean _tmpIsStartBedTime;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsStartBedTime);
        // Example: a stored 1 gives true, a stored 0 gives false, and any other nonzero value also
        // gives true.
        _tmpIsStartBedTime = _tmp != 0;
        _item.setStartBedTime(_tmpIsStartBedTime);
        final int _tmpAlarmId;
        _tmpAlarmId = _cursor.getInt(_cursorIndexOfAlarmId);
        _item.setAlarmId(_tmpAlarmId);
        final int _tmpHour;
        _tmpHour = _cursor.getInt(_cursorIndexOfHour);
        _item.setHour(_tmpHour);
        final int _tmpMinute;
        _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
        _item.setMinute(_tmpMinute);
        final boolean _tmpIsStarted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsStarted);
        _tmpIsStarted = _tmp_1 != 0;
        _item.setStarted(_tmpIsStarted);
        final boolean _tmpIsRecurring;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsRecurring);
        _tmpIsRecurring = _tmp_2 != 0;
        _item.setRecurring(_tmpIsRecurring);
        final boolean _tmpIsMonday;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMonday);
        _tmpIsMonday = _tmp_3 != 0;
        _item.setMonday(_tmpIsMonday);
        final boolean _tmpIsTuesday;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfTuesday);
        _tmpIsTuesday = _tmp_4 != 0;
        _item.setTuesday(_tmpIsTuesday);
        final boolean _tmpIsWednesday;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfWednesday);
        _tmpIsWednesday = _tmp_5 != 0;
        _item.setWednesday(_tmpIsWednesday);
        final boolean _tmpIsThursday;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfThursday);
        _tmpIsThursday = _tmp_6 != 0;
        _item.setThursday(_tmpIsThursday);
        final boolean _tmpIsFriday;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfFriday);
        _tmpIsFriday = _tmp_7 != 0;
        _item.setFriday(_tmpIsFriday);
        final boolean _tmpIsSaturday;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfSaturday);
        _tmpIsSaturday = _tmp_8 != 0;
        _item.setSaturday(_tmpIsSaturday);
        final boolean _tmpIsSunday;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSunday);
        _tmpIsSunday = _tmp_9 != 0;
        _item.setSunday(_tmpIsSunday);
        final String _tmpTitle;
        // Checks isNull first so that a NULL title stays null on the object and is not read as a
        // string.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final boolean _tmpIsSoundDevice;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsSoundDevice);
        _tmpIsSoundDevice = _tmp_10 != 0;
        // Reads column isSoundDevice into setMuted, mirroring the bind at position 17.
        _item.setMuted(_tmpIsSoundDevice);
        final String _tmpRingtone;
        if (_cursor.isNull(_cursorIndexOfRingtone)) {
          _tmpRingtone = null;
        } else {
          _tmpRingtone = _cursor.getString(_cursorIndexOfRingtone);
        }
        _item.setRingtone(_tmpRingtone);
        final String _tmpRingtoneName;
        if (_cursor.isNull(_cursorIndexOfRingtoneName)) {
          _tmpRingtoneName = null;
        } else {
          _tmpRingtoneName = _cursor.getString(_cursorIndexOfRingtoneName);
        }
        _item.setRingtoneName(_tmpRingtoneName);
        final boolean _tmpVibrate;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfVibrate);
        _tmpVibrate = _tmp_11 != 0;
        _item.setVibrate(_tmpVibrate);
        final int _tmpTimeSnooze;
        _tmpTimeSnooze = _cursor.getInt(_cursorIndexOfTimeSnooze);
        _item.setTimeSnooze(_tmpTimeSnooze);
        final int _tmpRepeatSnooze;
        _tmpRepeatSnooze = _cursor.getInt(_cursorIndexOfRepeatSnooze);
        _item.setRepeatSnooze(_tmpRepeatSnooze);
        final int _tmpMission;
        _tmpMission = _cursor.getInt(_cursorIndexOfMission);
        _item.setMission(_tmpMission);
        final int _tmpSoundValue;
        _tmpSoundValue = _cursor.getInt(_cursorIndexOfSoundValue);
        _item.setSoundValue(_tmpSoundValue);
        final boolean _tmpIsSelect;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsSelect);
        _tmpIsSelect = _tmp_12 != 0;
        // Column isSelect feeds setSilent and, below, column isWakeup feeds setAutoDismiss,
        // matching bind positions 25 and 26.
        _item.setSilent(_tmpIsSelect);
        final boolean _tmpIsWakeup;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsWakeup);
        _tmpIsWakeup = _tmp_13 != 0;
        _item.setAutoDismiss(_tmpIsWakeup);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if reading a row throws, so the cursor is closed and the query object goes back
      // to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(BedtimeAlarm bedtimeAlarm) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If a constraint conflict aborts the insert, the exception skips setTransactionSuccessful
      // and the transaction is rolled back. The new row id is not written back, so bedtimeAlarm
      // keeps the alarmId it was passed with.
      __insertionAdapterOfBedtimeAlarm.insert(bedtimeAlarm);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(BedtimeAlarm bedtimeAlarm) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is not used here, so updating an alarm
      // that has no row is a silent no-op.
      __updateAdapterOfBedtimeAlarm.handle(bedtimeAlarm);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
