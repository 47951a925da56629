/*
 * Implements TimeCityDao on a RoomDatabase with prepared SQL. Insert and delete each bind one
 * TimeCityKey into an adapter built once in the constructor and run it inside a transaction, while
 * getAll copies each cursor row into a new TimeCityKey. Each method first asserts it is not inside
 * a suspending transaction.
 */
package worldcity;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsadex.customalarm.timeclock.database.world_city.TimeCityKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps TimeCityKey to the time_key table.
 */
public final class TimeCityDao_Impl implements TimeCityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TimeCityKey> __insertionAdapterOfTimeCityKey;

  private final EntityDeletionOrUpdateAdapter<TimeCityKey> __deletionAdapterOfTimeCityKey;

  public TimeCityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTimeCityKey = new EntityInsertionAdapter<TimeCityKey>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL in place of an id of 0, so a key with id 0 is inserted without
        // an explicit id; OR ABORT makes a clash with an existing id throw instead of replacing
        // the row.
        return "INSERT OR ABORT INTO `time_key` (`id`,`name_city`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimeCityKey value) {
        stmt.bindLong(1, value.getId());
        // A null city name is stored as SQL NULL, since bindString does not accept null.
        if (value.getNameCity() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNameCity());
        }
      }
    };
    this.__deletionAdapterOfTimeCityKey = new EntityDeletionOrUpdateAdapter<TimeCityKey>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so a key whose id is not in the table deletes nothing.
        return "DELETE FROM `time_key` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimeCityKey value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final TimeCityKey timeCityKey) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTimeCityKey.insert(timeCityKey);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction rolls back unless setTransactionSuccessful ran, so an exception from insert
      // leaves the table unchanged.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TimeCityKey timeCityKey) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTimeCityKey.handle(timeCityKey);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TimeCityKey> getAll() {
    final String _sql = "SELECT * FROM time_key ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNameCity = CursorUtil.getColumnIndexOrThrow(_cursor, "name_city");
      // The list is sized from the cursor's row count, and rows arrive in ascending id order.
      final List<TimeCityKey> _result = new ArrayList<TimeCityKey>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TimeCityKey _item = new TimeCityKey();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfNameCity)) {
          _item.setNameCity(null);
        } else {
          _item.setNameCity(_cursor.getString(_cursorIndexOfNameCity));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query statement released even when reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
