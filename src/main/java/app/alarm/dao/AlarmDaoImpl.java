/*
 * Saves, loads and deletes alarm records in the SQLite table alarm_table through Room. Each
 * AlarmEntity is written as 23 column values and rebuilt from them when read. Every write (insert,
 * update, deleteById) runs in its own transaction on the shared RoomDatabase, and reuses a
 * statement that the constructor builds once. Every read binds its arguments into a pooled
 * RoomSQLiteQuery and walks the cursor. It finds each column by name and maps the row to a new
 * AlarmEntity, then closes the cursor and returns the query in a finally block. Several columns
 * are named differently from the entity properties they hold, so the insert, update and read
 * mappings must stay aligned.
 */
package app.alarm.dao;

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

import app.alarm.AlarmEntity;

/**
 * Implements AlarmDao for alarm_table. All five fields are final and set only in the constructor,
 * so one instance keeps the same database and statement objects for its whole life.
 */
public final class AlarmDaoImpl implements AlarmDao {
    /**
     * The database that every statement, query and transaction in this class runs against. The
     * constructor hands this same instance to each adapter and shared statement.
     */
    private final RoomDatabase db;

    /**
     * Holds the prepared INSERT for alarm_table. Its bind method turns an AlarmEntity into the 23
     * placeholder values of that statement.
     */
    private final EntityInsertionAdapter<AlarmEntity> insertAdapter;

    /**
     * Holds the prepared UPDATE keyed by alarmId. Its bind method fills the 23 SET values plus the
     * key used in the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<AlarmEntity> updateAdapter;

    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * Holds the prepared single-row DELETE that deleteById binds and runs. The same statement
     * object is borrowed and returned on each call.
     */
    private final SharedSQLiteStatement deleteByIdStatement;

    /**
     * Wires each adapter and shared statement to the given database, and supplies each one's SQL
     * through createQuery. No query runs here; the statements are only used later by the DAO
     * methods.
     */
    public AlarmDaoImpl(RoomDatabase __db) {
        this.db = __db;
        this.insertAdapter = new EntityInsertionAdapter<AlarmEntity>(__db) {
            @Override
            public String createQuery() {
                // With OR ABORT, a constraint violation such as a duplicate alarmId makes the
                // statement fail with an exception instead of replacing the row. nullif(?, 0)
                // writes an id of 0 as NULL. For an integer primary key, SQLite then picks the
                // next rowid itself, while an id such as 5 is stored as 5.
                return "INSERT OR ABORT INTO `alarm_table` (`alarmId`,`hour`,`minute`,`started`,`recurring`,`monday`,`tuesday`,`wednesday`,`thursday`,`friday`,`saturday`,`sunday`,`title`,`isSoundDevice`,`ringtone`,`name_ring_tone`,`vibrate`,`timeSnooze`,`repeatSnooze`,`mission`,`soundValue`,`isSelect`,`isWakeup`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AlarmEntity entity) {
                // One scratch variable is reused for every boolean conversion in this method. It
                // is safe because each value is bound before the next conversion overwrites it.
                long _tmp;
                // Placeholder positions follow the column list in createQuery exactly, starting at
                // 1. Reordering either the columns or these binds would write values into the
                // wrong columns.
                statement.bindLong(1, entity.getAlarmId());
                statement.bindLong(2, entity.getHour());
                statement.bindLong(3, entity.getMinute());
                // Booleans are stored as integers: true becomes 1 and false becomes 0. An alarm
                // with started = true therefore writes 1 to the started column.
                _tmp = entity.isStarted() ? 1L : 0L;
                statement.bindLong(4, _tmp);
                _tmp = entity.isRecurring() ? 1L : 0L;
                statement.bindLong(5, _tmp);
                _tmp = entity.isMonday() ? 1L : 0L;
                statement.bindLong(6, _tmp);
                _tmp = entity.isTuesday() ? 1L : 0L;
                statement.bindLong(7, _tmp);
                _tmp = entity.isWednesday() ? 1L : 0L;
                statement.bindLong(8, _tmp);
                _tmp = entity.isThursday() ? 1L : 0L;
                statement.bindLong(9, _tmp);
                _tmp = entity.isFriday() ? 1L : 0L;
                statement.bindLong(10, _tmp);
                _tmp = entity.isSaturday() ? 1L : 0L;
                statement.bindLong(11, _tmp);
                _tmp = entity.isSunday() ? 1L : 0L;
                statement.bindLong(12, _tmp);
                // A null title is bound as SQL NULL, because bindString does not accept null. The
                // read methods turn NULL back into a null title.
                if (entity.getTitle() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getTitle());
                }
                // The entity's muted flag goes into the column named isSoundDevice. The read
                // methods pass that column back through setMuted.
                _tmp = entity.isMuted() ? 1L : 0L;
                statement.bindLong(14, _tmp);
                if (entity.getRingtone() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getRingtone());
                }
                // The ringtone name is stored in the name_ring_tone column, and NULL stands for a
                // missing name.
                if (entity.getRingtoneName() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getRingtoneName());
                }
                _tmp = entity.isVibrate() ? 1L : 0L;
                statement.bindLong(17, _tmp);
                // The snooze, mission and sound values are ints, widened to long for bindLong
                // without any change in value.
                statement.bindLong(18, entity.getTimeSnooze());
                statement.bindLong(19, entity.getRepeatSnooze());
                statement.bindLong(20, entity.getMission());
                statement.bindLong(21, entity.getSoundValue());
                // The silent flag is stored in the isSelect column, and the read methods send it
                // back through setSilent.
                _tmp = entity.isSilent() ? 1L : 0L;
                statement.bindLong(22, _tmp);
                // The auto-dismiss flag is stored in the isWakeup column. This is the 23rd and
                // last value, and it matches the last column named in the INSERT.
                _tmp = entity.isAutoDismiss() ? 1L : 0L;
                statement.bindLong(23, _tmp);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<AlarmEntity>(__db) {
            @Override
            public String createQuery() {
                // Every column is overwritten, including alarmId itself, and the row is chosen by
                // the 24th placeholder in the WHERE clause. OR ABORT makes a constraint violation
                // throw rather than change other rows.
                return "UPDATE OR ABORT `alarm_table` SET `alarmId` = ?,`hour` = ?,`minute` = ?,`started` = ?,`recurring` = ?,`monday` = ?,`tuesday` = ?,`wednesday` = ?,`thursday` = ?,`friday` = ?,`saturday` = ?,`sunday` = ?,`title` = ?,`isSoundDevice` = ?,`ringtone` = ?,`name_ring_tone` = ?,`vibrate` = ?,`timeSnooze` = ?,`repeatSnooze` = ?,`mission` = ?,`soundValue` = ?,`isSelect` = ?,`isWakeup` = ? WHERE `alarmId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AlarmEntity entity) {
                // Positions 1 to 23 repeat the insert binding column for column, so both
                // statements store each property the same way.
                long _tmp;
                // The id is written back into alarmId. Because the WHERE clause uses the same id,
                // the row keeps its key.
                statement.bindLong(1, entity.getAlarmId());
                statement.bindLong(2, entity.getHour());
                statement.bindLong(3, entity.getMinute());
                _tmp = entity.isStarted() ? 1L : 0L;
                statement.bindLong(4, _tmp);
                _tmp = entity.isRecurring() ? 1L : 0L;
                statement.bindLong(5, _tmp);
                _tmp = entity.isMonday() ? 1L : 0L;
                statement.bindLong(6, _tmp);
                _tmp = entity.isTuesday() ? 1L : 0L;
                statement.bindLong(7, _tmp);
                _tmp = entity.isWednesday() ? 1L : 0L;
                statement.bindLong(8, _tmp);
                _tmp = entity.isThursday() ? 1L : 0L;
                statement.bindLong(9, _tmp);
                _tmp = entity.isFriday() ? 1L : 0L;
                statement.bindLong(10, _tmp);
                _tmp = entity.isSaturday() ? 1L : 0L;
                statement.bindLong(11, _tmp);
                _tmp = entity.isSunday() ? 1L : 0L;
                statement.bindLong(12, _tmp);
                if (entity.getTitle() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getTitle());
                }
                _tmp = entity.isMuted() ? 1L : 0L;
                statement.bindLong(14, _tmp);
                if (entity.getRingtone() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getRingtone());
                }
                if (entity.getRingtoneName() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getRingtoneName());
                }
                _tmp = entity.isVibrate() ? 1L : 0L;
                statement.bindLong(17, _tmp);
                statement.bindLong(18, entity.getTimeSnooze());
                statement.bindLong(19, entity.getRepeatSnooze());
                statement.bindLong(20, entity.getMission());
                statement.bindLong(21, entity.getSoundValue());
                _tmp = entity.isSilent() ? 1L : 0L;
                statement.bindLong(22, _tmp);
                _tmp = entity.isAutoDismiss() ? 1L : 0L;
                statement.bindLong(23, _tmp);
                // The 24th placeholder is the WHERE key. An entity whose id matches no row updates
                // nothing and raises no error.
                statement.bindLong(24, entity.getAlarmId());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM alarm_table";
            }
        };
        // Removes at most the rows whose alarmId equals the single bound argument.
        this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "Delete from alarm_table where alarmId = ?";
            }
        };
    }

    @Override
    public void deleteById(int id) {
        // Room checks here that the call is not made from inside a suspending transaction, and
        // fails at once if it is.
        this.db.assertNotSuspendingTransaction();
        // The statement is borrowed from deleteByIdStatement. It must be handed back through release in
        // the finally block, or later calls cannot reuse it.
        final SupportSQLiteStatement _stmt = this.deleteByIdStatement.acquire();
        // The id is bound afresh on each call, because the statement object is shared between
        // calls. An id that matches no row deletes nothing and does not fail.
        _stmt.bindLong(1, id);
        // A transaction opened here joins any transaction the caller already has open. The delete
        // is committed only when that outermost transaction succeeds.
        this.db.beginTransaction();
        try {
            // The number of deleted rows is returned by this call but not used, so the caller
            // cannot tell whether a row existed.
            _stmt.executeUpdateDelete();
            // This line is reached only when the delete did not throw. If the delete fails,
            // endTransaction rolls the change back.
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            // The statement is released only after the transaction ends, so it is not handed to
            // another call while still in use here.
            this.deleteByIdStatement.release(_stmt);
        }
    }

    @Override
    public List<AlarmEntity> getAll() {
        final String _sql = "SELECT * FROM alarm_table";
        // Takes a pooled query object sized for zero arguments. It must go back through release in
        // the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();

        // The false and null arguments are passed unchanged to DBUtil.query. The cursor it returns must
        // be closed in the finally block.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Each column's position is looked up once by name, before any rows are read. The
            // lookup throws if the table has no column of that name, so a renamed column fails
            // here rather than reading wrong data.
            final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmId");
            final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
            final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
            final int _cursorIndexOfStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "started");
            final int _cursorIndexOfRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring");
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
            final int _cursorIndexOfNameRingTone = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ring_tone");
            final int _cursorIndexOfVibrate = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrate");
            final int _cursorIndexOfTimeSnooze = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSnooze");
            final int _cursorIndexOfRepeatSnooze = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatSnooze");
            final int _cursorIndexOfMission = CursorUtil.getColumnIndexOrThrow(_cursor, "mission");
            final int _cursorIndexOfSoundValue = CursorUtil.getColumnIndexOrThrow(_cursor, "soundValue");
            final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
            final int _cursorIndexOfIsWakeup = CursorUtil.getColumnIndexOrThrow(_cursor, "isWakeup");
            // The list is sized to the cursor's row count, so it does not need to grow while the
            // rows are added.
            final List<AlarmEntity> _result = new ArrayList<AlarmEntity>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext both advances it and ends the
            // loop after the last row.
            while (_cursor.moveToNext()) {
                final AlarmEntity _item;
                _item = new AlarmEntity();
                final int _tmpAlarmId;
                _tmpAlarmId = _cursor.getInt(_cursorIndexOfAlarmId);
                _item.setAlarmId(_tmpAlarmId);
                final int _tmpHour;
                _tmpHour = _cursor.getInt(_cursorIndexOfHour);
                _item.setHour(_tmpHour);
                final int _tmpMinute;
                _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
                _item.setMinute(_tmpMinute);
                final boolean _tmpStarted;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfStarted);
                // Any nonzero stored value reads as true. A stored 1 gives true, a stored 0 gives
                // false, and a stored 2 would also give true.
                _tmpStarted = _tmp != 0;
                _item.setStarted(_tmpStarted);
                final boolean _tmpRecurring;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfRecurring);
                _tmpRecurring = _tmp_1 != 0;
                _item.setRecurring(_tmpRecurring);
                final boolean _tmpMonday;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfMonday);
                _tmpMonday = _tmp_2 != 0;
                _item.setMonday(_tmpMonday);
                final boolean _tmpTuesday;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfTuesday);
                _tmpTuesday = _tmp_3 != 0;
                _item.setTuesday(_tmpTuesday);
                final boolean _tmpWednesday;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfWednesday);
                _tmpWednesday = _tmp_4 != 0;
                _item.setWednesday(_tmpWednesday);
                final boolean _tmpThursday;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfThursday);
                _tmpThursday = _tmp_5 != 0;
                _item.setThursday(_tmpThursday);
                final boolean _tmpFriday;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfFriday);
                _tmpFriday = _tmp_6 != 0;
                _item.setFriday(_tmpFriday);
                final boolean _tmpSaturday;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfSaturday);
                _tmpSaturday = _tmp_7 != 0;
                _item.setSaturday(_tmpSaturday);
                final boolean _tmpSunday;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfSunday);
                _tmpSunday = _tmp_8 != 0;
                _item.setSunday(_tmpSunday);
                final String _tmpTitle;
                // A NULL in the column is checked for first, so it becomes a null title rather
                // than a value read from an empty cell.
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _item.setTitle(_tmpTitle);
                final boolean _tmpIsSoundDevice;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfIsSoundDevice);
                _tmpIsSoundDevice = _tmp_9 != 0;
                // The isSoundDevice column is read back into the muted flag, the reverse of bind
                // position 14.
                _item.setMuted(_tmpIsSoundDevice);
                final String _tmpRingtone;
                if (_cursor.isNull(_cursorIndexOfRingtone)) {
                    _tmpRingtone = null;
                } else {
                    _tmpRingtone = _cursor.getString(_cursorIndexOfRingtone);
                }
                _item.setRingtone(_tmpRingtone);
                final String _tmpNameRingTone;
                if (_cursor.isNull(_cursorIndexOfNameRingTone)) {
                    _tmpNameRingTone = null;
                } else {
                    _tmpNameRingTone = _cursor.getString(_cursorIndexOfNameRingTone);
                }
                // The name_ring_tone column fills ringtoneName, and NULL stays null.
                _item.setRingtoneName(_tmpNameRingTone);
                final boolean _tmpVibrate;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfVibrate);
                _tmpVibrate = _tmp_10 != 0;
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
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfIsSelect);
                _tmpIsSelect = _tmp_11 != 0;
                // The isSelect column becomes the silent flag, the reverse of bind position 22.
                _item.setSilent(_tmpIsSelect);
                final boolean _tmpIsWakeup;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfIsWakeup);
                _tmpIsWakeup = _tmp_12 != 0;
                // The isWakeup column becomes the auto-dismiss flag, the reverse of bind position
                // 23.
                _item.setAutoDismiss(_tmpIsWakeup);
                _result.add(_item);
            }
            // An empty table produces an empty list, never null.
            return _result;
        } finally {
            // The cursor is closed before the query is released, and both happen even when mapping
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(AlarmEntity alarm) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The new row id is not returned, so the passed entity keeps the id it had, even when
            // SQLite assigned a new one.
            this.insertAdapter.insert(alarm);
            // This line is reached only when the insert succeeded. On an exception, endTransaction
            // rolls the write back.
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public List<AlarmEntity> getByHourAndMinute(int hour, int minute) {
        final String _sql = "SELECT * FROM alarm_table WHERE hour = ? AND minute = ?";
        // The argument count of 2 must match the two placeholders in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Binding positions start at 1: hour fills the first placeholder and minute the second.
        _statement.bindLong(_argIndex, hour);
        _argIndex = 2;
        _statement.bindLong(_argIndex, minute);
        this.db.assertNotSuspendingTransaction();
        // The query runs only after both arguments are bound and the transaction check has passed.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmId");
            final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
            final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
            final int _cursorIndexOfStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "started");
            final int _cursorIndexOfRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring");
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
            final int _cursorIndexOfNameRingTone = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ring_tone");
            final int _cursorIndexOfVibrate = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrate");
            final int _cursorIndexOfTimeSnooze = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSnooze");
            final int _cursorIndexOfRepeatSnooze = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatSnooze");
            final int _cursorIndexOfMission = CursorUtil.getColumnIndexOrThrow(_cursor, "mission");
            final int _cursorIndexOfSoundValue = CursorUtil.getColumnIndexOrThrow(_cursor, "soundValue");
            final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
            final int _cursorIndexOfIsWakeup = CursorUtil.getColumnIndexOrThrow(_cursor, "isWakeup");
            // Row-to-entity mapping here is the same as in getAll, column by column.
            final List<AlarmEntity> _result = new ArrayList<AlarmEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final AlarmEntity _item;
                _item = new AlarmEntity();
                final int _tmpAlarmId;
                _tmpAlarmId = _cursor.getInt(_cursorIndexOfAlarmId);
                _item.setAlarmId(_tmpAlarmId);
                final int _tmpHour;
                _tmpHour = _cursor.getInt(_cursorIndexOfHour);
                _item.setHour(_tmpHour);
                final int _tmpMinute;
                _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
                _item.setMinute(_tmpMinute);
                final boolean _tmpStarted;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfStarted);
                _tmpStarted = _tmp != 0;
                _item.setStarted(_tmpStarted);
                final boolean _tmpRecurring;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfRecurring);
                _tmpRecurring = _tmp_1 != 0;
                _item.setRecurring(_tmpRecurring);
                final boolean _tmpMonday;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfMonday);
                _tmpMonday = _tmp_2 != 0;
                _item.setMonday(_tmpMonday);
                final boolean _tmpTuesday;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfTuesday);
                _tmpTuesday = _tmp_3 != 0;
                _item.setTuesday(_tmpTuesday);
                final boolean _tmpWednesday;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfWednesday);
                _tmpWednesday = _tmp_4 != 0;
                _item.setWednesday(_tmpWednesday);
                final boolean _tmpThursday;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfThursday);
                _tmpThursday = _tmp_5 != 0;
                _item.setThursday(_tmpThursday);
                final boolean _tmpFriday;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfFriday);
                _tmpFriday = _tmp_6 != 0;
                _item.setFriday(_tmpFriday);
                final boolean _tmpSaturday;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfSaturday);
                _tmpSaturday = _tmp_7 != 0;
                _item.setSaturday(_tmpSaturday);
                final boolean _tmpSunday;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfSunday);
                _tmpSunday = _tmp_8 != 0;
                _item.setSunday(_tmpSunday);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _item.setTitle(_tmpTitle);
                final boolean _tmpIsSoundDevice;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfIsSoundDevice);
                _tmpIsSoundDevice = _tmp_9 != 0;
                _item.setMuted(_tmpIsSoundDevice);
                final String _tmpRingtone;
                if (_cursor.isNull(_cursorIndexOfRingtone)) {
                    _tmpRingtone = null;
                } else {
                    _tmpRingtone = _cursor.getString(_cursorIndexOfRingtone);
                }
                _item.setRingtone(_tmpRingtone);
                final String _tmpNameRingTone;
                if (_cursor.isNull(_cursorIndexOfNameRingTone)) {
                    _tmpNameRingTone = null;
                } else {
                    _tmpNameRingTone = _cursor.getString(_cursorIndexOfNameRingTone);
                }
                _item.setRingtoneName(_tmpNameRingTone);
                final boolean _tmpVibrate;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfVibrate);
                _tmpVibrate = _tmp_10 != 0;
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
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfIsSelect);
                _tmpIsSelect = _tmp_11 != 0;
                _item.setSilent(_tmpIsSelect);
                final boolean _tmpIsWakeup;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfIsWakeup);
                _tmpIsWakeup = _tmp_12 != 0;
                _item.setAutoDismiss(_tmpIsWakeup);
                _result.add(_item);
            }
            // When no alarm matches the time, the result is an empty list.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    @Override
    public AlarmEntity getById(int id) {
        final String _sql = "SELECT * FROM alarm_table where alarmId = ?";
        // The pooled query takes exactly one argument, the id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmId");
            final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
            final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
            final int _cursorIndexOfStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "started");
            final int _cursorIndexOfRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring");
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
            final int _cursorIndexOfNameRingTone = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ring_tone");
            final int _cursorIndexOfVibrate = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrate");
            final int _cursorIndexOfTimeSnooze = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSnooze");
            final int _cursorIndexOfRepeatSnooze = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatSnooze");
            final int _cursorIndexOfMission = CursorUtil.getColumnIndexOrThrow(_cursor, "mission");
            final int _cursorIndexOfSoundValue = CursorUtil.getColumnIndexOrThrow(_cursor, "soundValue");
            final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
            final int _cursorIndexOfIsWakeup = CursorUtil.getColumnIndexOrThrow(_cursor, "isWakeup");
            final AlarmEntity _result;
            // Only the first row is mapped. If more than one row matched, the rest are ignored.
            if (_cursor.moveToFirst()) {
                _result = new AlarmEntity();
                final int _tmpAlarmId;
                _tmpAlarmId = _cursor.getInt(_cursorIndexOfAlarmId);
                _result.setAlarmId(_tmpAlarmId);
                final int _tmpHour;
                _tmpHour = _cursor.getInt(_cursorIndexOfHour);
                _result.setHour(_tmpHour);
                final int _tmpMinute;
                _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
                _result.setMinute(_tmpMinute);
                final boolean _tmpStarted;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfStarted);
                _tmpStarted = _tmp != 0;
                _result.setStarted(_tmpStarted);
                final boolean _tmpRecurring;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfRecurring);
                _tmpRecurring = _tmp_1 != 0;
                _result.setRecurring(_tmpRecurring);
                final boolean _tmpMonday;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfMonday);
                _tmpMonday = _tmp_2 != 0;
                _result.setMonday(_tmpMonday);
                final boolean _tmpTuesday;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfTuesday);
                _tmpTuesday = _tmp_3 != 0;
                _result.setTuesday(_tmpTuesday);
                final boolean _tmpWednesday;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfWednesday);
                _tmpWednesday = _tmp_4 != 0;
                _result.setWednesday(_tmpWednesday);
                final boolean _tmpThursday;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfThursday);
                _tmpThursday = _tmp_5 != 0;
                _result.setThursday(_tmpThursday);
                final boolean _tmpFriday;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfFriday);
                _tmpFriday = _tmp_6 != 0;
                _result.setFriday(_tmpFriday);
                final boolean _tmpSaturday;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfSaturday);
                _tmpSaturday = _tmp_7 != 0;
                _result.setSaturday(_tmpSaturday);
                final boolean _tmpSunday;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfSunday);
                _tmpSunday = _tmp_8 != 0;
                _result.setSunday(_tmpSunday);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _result.setTitle(_tmpTitle);
                final boolean _tmpIsSoundDevice;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfIsSoundDevice);
                _tmpIsSoundDevice = _tmp_9 != 0;
                _result.setMuted(_tmpIsSoundDevice);
                final String _tmpRingtone;
                if (_cursor.isNull(_cursorIndexOfRingtone)) {
                    _tmpRingtone = null;
                } else {
                    _tmpRingtone = _cursor.getString(_cursorIndexOfRingtone);
                }
                _result.setRingtone(_tmpRingtone);
                final String _tmpNameRingTone;
                if (_cursor.isNull(_cursorIndexOfNameRingTone)) {
                    _tmpNameRingTone = null;
                } else {
                    _tmpNameRingTone = _cursor.getString(_cursorIndexOfNameRingTone);
                }
                _result.setRingtoneName(_tmpNameRingTone);
                final boolean _tmpVibrate;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfVibrate);
                _tmpVibrate = _tmp_10 != 0;
                _result.setVibrate(_tmpVibrate);
                final int _tmpTimeSnooze;
                _tmpTimeSnooze = _cursor.getInt(_cursorIndexOfTimeSnooze);
                _result.setTimeSnooze(_tmpTimeSnooze);
                final int _tmpRepeatSnooze;
                _tmpRepeatSnooze = _cursor.getInt(_cursorIndexOfRepeatSnooze);
                _result.setRepeatSnooze(_tmpRepeatSnooze);
                final int _tmpMission;
                _tmpMission = _cursor.getInt(_cursorIndexOfMission);
                _result.setMission(_tmpMission);
                final int _tmpSoundValue;
                _tmpSoundValue = _cursor.getInt(_cursorIndexOfSoundValue);
                _result.setSoundValue(_tmpSoundValue);
                final boolean _tmpIsSelect;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfIsSelect);
                _tmpIsSelect = _tmp_11 != 0;
                _result.setSilent(_tmpIsSelect);
                final boolean _tmpIsWakeup;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfIsWakeup);
                _tmpIsWakeup = _tmp_12 != 0;
                _result.setAutoDismiss(_tmpIsWakeup);
            } else {
                // When no row matches, the method returns null rather than throwing.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The query object is returned to the pool on every path, including the null result.
            _statement.release();
        }
    }


    @Override
    public void update(AlarmEntity alarm) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // handle returns the number of rows changed, and that count is not used. An entity
            // with an unknown id changes nothing and is not inserted.
            this.updateAdapter.handle(alarm);
            // This line is reached only if the update did not throw. Otherwise endTransaction
            // discards the change.
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }



    /**
     * Returns an empty list, because every column in this class is read and written as an int, a
     * long, a boolean as 0 or 1, or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
