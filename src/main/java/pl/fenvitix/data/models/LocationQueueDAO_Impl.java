package pl.fenvitix.data.models;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * LocationQueueDAO over the `UpdateLocalization` table of LocationQueueDatabase.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationQueueDAO_Impl implements LocationQueueDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UpdateLocalization> __insertionAdapterOfUpdateLocalization;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldItems;

  private final SharedSQLiteStatement __preparedStmtOfForceDelete;

  private final SharedSQLiteStatement __preparedStmtOfForcedeleteByDate;

  public LocationQueueDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUpdateLocalization = new EntityInsertionAdapter<UpdateLocalization>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `UpdateLocalization` (`_id`,`id`,`accuracy`,`localizationType`,`latitude`,`longitude`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpdateLocalization value) {
        stmt.bindLong(1, value.getQueueId());
        bindString(stmt, 2, value.getId());
        bindString(stmt, 3, value.getAccuracy());
        bindString(stmt, 4, value.getLocalizationType());
        bindString(stmt, 5, value.getLatitude());
        bindString(stmt, 6, value.getLongitude());
        bindString(stmt, 7, value.getCreateTime());
      }
    };
    this.__preparedStmtOfDeleteOldItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UpdateLocalization WHERE CAST(createTime AS INTEGER) < ?";
        return _query;
      }
    };
    this.__preparedStmtOfForceDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UpdateLocalization";
        return _query;
      }
    };
    this.__preparedStmtOfForcedeleteByDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UpdateLocalization WHERE createTime = ?";
        return _query;
      }
    };
  }

  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final UpdateLocalization updateLocalization) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUpdateLocalization.insert(updateLocalization);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOldItems(final long createTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldItems.acquire();
    _stmt.bindLong(1, createTime);
    execute(__preparedStmtOfDeleteOldItems, _stmt);
  }

  @Override
  public void forceDelete() {
    __db.assertNotSuspendingTransaction();
    execute(__preparedStmtOfForceDelete, __preparedStmtOfForceDelete.acquire());
  }

  @Override
  public void forcedeleteByDate(final String createTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfForcedeleteByDate.acquire();
    bindString(_stmt, 1, createTime);
    execute(__preparedStmtOfForcedeleteByDate, _stmt);
  }

  private void execute(SharedSQLiteStatement statement, SupportSQLiteStatement _stmt) {
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      statement.release(_stmt);
    }
  }

  @Override
  public List<UpdateLocalization> getWholeDatabase() {
    final String _sql = "SELECT * FROM UpdateLocalization ORDER BY _id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQueueId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfLocalizationType = CursorUtil.getColumnIndexOrThrow(_cursor, "localizationType");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<UpdateLocalization> _result = new ArrayList<UpdateLocalization>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UpdateLocalization _item = new UpdateLocalization();
        _item.setQueueId(_cursor.getLong(_cursorIndexOfQueueId));
        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        _item.setAccuracy(_cursor.isNull(_cursorIndexOfAccuracy) ? null : _cursor.getString(_cursorIndexOfAccuracy));
        _item.setLocalizationType(_cursor.isNull(_cursorIndexOfLocalizationType) ? null : _cursor.getString(_cursorIndexOfLocalizationType));
        _item.setLatitude(_cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getString(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getString(_cursorIndexOfLongitude));
        _item.setCreateTime(_cursor.isNull(_cursorIndexOfCreateTime) ? null : _cursor.getString(_cursorIndexOfCreateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
