/*
 * Stores, changes, deletes and sums rows of the appduration table, which hold active seconds per
 * package or url with update, create and send times, through the Room database handed to the
 * constructor. Whole AppDuration objects are written by an insertion adapter and an update adapter
 * that bind every column. Null fields become SQL NULL and Boolean fields become 1 or 0, and the
 * readers map the same columns back, turning any non-zero value into true. Fixed single-purpose
 * updates and deletes reuse shared statements that are acquired, bound, run inside a transaction
 * and released. Queries take a pooled RoomSQLiteQuery, read the cursor into entities or sum
 * tuples, and close and release both in finally blocks. Each method that touches the database runs
 * on the calling thread and first asserts that it is not inside a suspending transaction.
 */
package pl.fenvitix.data.models;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds one database handle and the statement helpers built from it. Each call acquires its own
 * statement or query and hands it back before returning.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDurationDAO_Impl implements AppDurationDAO {
  // The database every method goes through: the write methods use its transaction calls, and the
  // queries run on it through DBUtil.query.
  private final RoomDatabase __db;

  // Binds an AppDuration into the INSERT statement; insert() runs it inside a transaction.
  private final EntityInsertionAdapter<AppDuration> __insertionAdapterOfAppDuration;

  // Binds an AppDuration into the UPDATE keyed by its id; update() runs it inside a transaction.
  private final EntityDeletionOrUpdateAdapter<AppDuration> __updateAdapterOfAppDuration;

  // Reused statement that writes send_time for one id; only updateChristmas uses it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateChristmas;

  // Reused statement that sets should_be_sent for an id whose update_time matches; only updateLast
  // uses it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLast;

  // Reused statement for the bounded delete; only deleteByDate uses it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByDate;

  // Reused statement that empties the whole table; only forcedeleteByDate uses it.
  private final SharedSQLiteStatement __preparedStmtOfForcedeleteByDate;

  // Only builds the adapters and shared statements around the given database. No SQL runs until a
  // DAO method is called.
  public AppDurationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppDuration = new EntityInsertionAdapter<AppDuration>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an exception instead of
        // replacing the existing row. nullif(?, 0) writes an id of 0 as NULL and any other id as
        // given: id 0 goes in as NULL, while id 7 goes in as 7.
        return "INSERT OR ABORT INTO `AppDuration` (`id`,`active_seconds`,`should_be_sent`,`update_time`,`package_name`,`name`,`send_time`,`subtype`,`url`,`title`,`detail_url`,`create_time`,`whitelisted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppDuration value) {
        // Placeholder indexes follow the column list above, from 1 for id to 13 for whitelisted.
        // Adding a column means changing both the SQL and this binding order.
        stmt.bindLong(1, value.getId());
        if (value.getActiveSeconds() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getActiveSeconds());
        }
        final Integer _tmp;
        // A Boolean is stored as 1 or 0 and a null Boolean as NULL, so all three states survive a
        // write and a later read.
        _tmp = value.getShouldBeSent() == null ? null : (value.getShouldBeSent() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getUpdateTime());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPackageName());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getSend_time() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSend_time());
        }
        if (value.getSubtype() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubtype());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTitle());
        }
        if (value.getDetailUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDetailUrl());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getCreateTime());
        }
        final Integer _tmp_1;
        // whitelisted uses the same 1, 0 or NULL mapping. The two filtered sum queries at the end
        // compare this column with 1.
        _tmp_1 = value.getWhitelisted() == null ? null : (value.getWhitelisted() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
      }
    };
    this.__updateAdapterOfAppDuration = new EntityDeletionOrUpdateAdapter<AppDuration>(__db) {
      @Override
      public String createQuery() {
        // Every column, including id, is rewritten from the object. The WHERE clause at
        // placeholder 14 takes the same id, so the key itself does not change. When no row has
        // that id, nothing is updated and no error is raised.
        return "UPDATE OR ABORT `AppDuration` SET `id` = ?,`active_seconds` = ?,`should_be_sent` = ?,`update_time` = ?,`package_name` = ?,`name` = ?,`send_time` = ?,`subtype` = ?,`url` = ?,`title` = ?,`detail_url` = ?,`create_time` = ?,`whitelisted` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppDuration value) {
        // Indexes 1 to 13 are bound exactly as in the insertion adapter. Keep both adapters in
        // step with the column list.
        stmt.bindLong(1, value.getId());
        if (value.getActiveSeconds() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getActiveSeconds());
        }
        final Integer _tmp;
        _tmp = value.getShouldBeSent() == null ? null : (value.getShouldBeSent() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getUpdateTime());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPackageName());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getSend_time() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSend_time());
        }
        if (value.getSubtype() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubtype());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTitle());
        }
        if (value.getDetailUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDetailUrl());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getCreateTime());
        }
        final Integer _tmp_1;
        _tmp_1 = value.getWhitelisted() == null ? null : (value.getWhitelisted() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        // Index 14 feeds the WHERE clause with the id already written at index 1.
        stmt.bindLong(14, value.getId());
      }
    };
    // Sets only send_time for one id; other columns are left as they are.
    this.__preparedStmtOfUpdateChristmas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE appduration SET  send_time = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLast = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The row changes only when both the id and update_time match. A row whose update_time
        // differs from the passed value keeps its old flag.
        final String _query = "UPDATE appduration SET  should_be_sent = ? WHERE id =? AND update_time = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only sent rows (send_time above 1) created before the bound go. Rows with NULL send_time
        // are never deleted.
        final String _query = "DELETE FROM appduration WHERE send_time>1 AND create_time<?";
        return _query;
      }
    };
    this.__preparedStmtOfForcedeleteByDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is deleted.
        final String _query = "DELETE FROM appduration";
        return _query;
      }
    };
  }

  // Returns an empty list because no converter classes are needed; this class converts Booleans to
  // 1 or 0 itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Adds one row and returns nothing, so an id assigned by the database is not reported back.
  // setTransactionSuccessful is reached only if the adapter returns normally. An OR ABORT conflict
  // therefore throws, endTransaction rolls the transaction back, and the exception reaches the
  // caller.
  @Override
  public void insert(final AppDuration appDuration) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppDuration.insert(appDuration);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the row whose id equals the object's id. The affected-row count from handle is
  // dropped, so a missing row goes unnoticed.
  @Override
  public void update(final AppDuration appDuration) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAppDuration.handle(appDuration);
      // Marks the transaction for commit only after handle has returned without throwing;
      // otherwise endTransaction rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the value passed as create_time into the send_time column of row id. A null value sets
  // send_time to NULL. Such a row then matches getWholeChristmas's send_time IS NULL filter and
  // drops out of getWholeDatabase, because NULL > 0 is not true.
  @Override
  public void updateChristmas(final long id, final Long create_time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChristmas.acquire();
    // Bind order follows the SQL placeholders: the send time first, then id. This is the reverse of
    // the parameter order.
    int _argIndex = 1;
    if (create_time == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, create_time);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    // The statement is bound before the transaction starts. Release comes after endTransaction in
    // finally, so the shared statement is handed back even when execution throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChristmas.release(_stmt);
    }
  }

  // Sets should_be_sent on row id only while that row's update_time equals the value passed as
  // send_time. Example: for row 4 with update_time 500, updateLast(true, 4, 500L) stores 1, while
  // updateLast(true, 4, 499L) changes nothing. A null send_time also changes nothing, because
  // update_time = NULL is never true.
  @Override
  public void updateLast(final Boolean should_be_sent, final long id, final Long send_time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLast.acquire();
    int _argIndex = 1;
    final Integer _tmp;
    // A null flag writes NULL into should_be_sent; true and false write 1 and 0.
    _tmp = should_be_sent == null ? null : (should_be_sent ? 1 : 0);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    // Index 3 is the update_time comparison in the SQL. Indexes are set explicitly, so binding out
    // of order is correct as long as each index matches its placeholder.
    _argIndex = 3;
    if (send_time == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, send_time);
    }
    // Index 2 is the id in the WHERE clause.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLast.release(_stmt);
    }
  }

  // Example: with timeback 1000, a row with send_time 5 and create_time 900 is deleted. A row with
  // create_time 1000 or with send_time 1 is kept, since both comparisons are strict.
  @Override
  public void deleteByDate(final Boolean should_be_sent, final Long time, final Long timeback) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDate.acquire();
    // Only timeback, the creation-time bound, has a placeholder.
    int _argIndex = 1;
    // A null timeback binds NULL. create_time < NULL is never true, so nothing is deleted.
    if (timeback == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, timeback);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByDate.release(_stmt);
    }
  }

  // Empties the table inside a transaction and does not report how many rows were removed.
  @Override
  public void forcedeleteByDate() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfForcedeleteByDate.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfForcedeleteByDate.release(_stmt);
    }
  }

  // Returns rows whose should_be_sent equals the flag, lowest id first, with at most 5000 rows.
  // false matches stored 0 but not NULL. A null flag binds NULL, which = never matches, so the
  // list is empty.
  @Override
  public List<AppDuration> loadAllBySentStatus(final Boolean should_be_sent) {
    final String _sql = "SELECT * FROM appduration WHERE should_be_sent = ? ORDER BY ID LIMIT 5000";
    // Takes a pooled query with room for one argument. release() in the finally block hands it
    // back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Integer _tmp;
    _tmp = should_be_sent == null ? null : (should_be_sent ? 1 : 0);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor, and null means the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter. A column
      // missing from the table makes this lookup throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActiveSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "active_seconds");
      final int _cursorIndexOfShouldBeSent = CursorUtil.getColumnIndexOrThrow(_cursor, "should_be_sent");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "send_time");
      final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDetailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_url");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfWhitelisted = CursorUtil.getColumnIndexOrThrow(_cursor, "whitelisted");
      // Sized to the cursor's row count, which this query caps at 5000.
      final List<AppDuration> _result = new ArrayList<AppDuration>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppDuration _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Integer _tmpActiveSeconds;
        if (_cursor.isNull(_cursorIndexOfActiveSeconds)) {
          _tmpActiveSeconds = null;
        } else {
          _tmpActiveSeconds = _cursor.getInt(_cursorIndexOfActiveSeconds);
        }
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final Boolean _tmpWhitelisted;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfWhitelisted)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfWhitelisted);
        }
        // Any non-zero stored value reads back as true, not only 1; NULL stays null.
        _tmpWhitelisted = _tmp_1 == null ? null : _tmp_1 != 0;
        // Only id, active_seconds, package_name and whitelisted go through the constructor. Every
        // other column is applied by a setter after the object exists, so a new column needs both
        // a read and a setter call here.
        _item = new AppDuration(_tmpId,_tmpActiveSeconds,_tmpPackageName,_tmpWhitelisted);
        final Boolean _tmpShouldBeSent;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfShouldBeSent)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfShouldBeSent);
        }
        _tmpShouldBeSent = _tmp_2 == null ? null : _tmp_2 != 0;
        _item.setShouldBeSent(_tmpShouldBeSent);
        final Long _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final Long _tmpSend_time;
        if (_cursor.isNull(_cursorIndexOfSendTime)) {
          _tmpSend_time = null;
        } else {
          _tmpSend_time = _cursor.getLong(_cursorIndexOfSendTime);
        }
        _item.setSend_time(_tmpSend_time);
        final String _tmpSubtype;
        if (_cursor.isNull(_cursorIndexOfSubtype)) {
          _tmpSubtype = null;
        } else {
          _tmpSubtype = _cursor.getString(_cursorIndexOfSubtype);
        }
        _item.setSubtype(_tmpSubtype);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpDetailUrl;
        if (_cursor.isNull(_cursorIndexOfDetailUrl)) {
          _tmpDetailUrl = null;
        } else {
          _tmpDetailUrl = _cursor.getString(_cursorIndexOfDetailUrl);
        }
        _item.setDetailUrl(_tmpDetailUrl);
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        _result.add(_item);
      }
      // When no row matches, the result is an empty list, not null.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // The argument named create_time is compared with update_time. Example: with 100, a row with
  // send_time 3 and update_time 150 is returned. A row with update_time 100, or with send_time 0
  // or NULL, is left out.
  @Override
  public List<AppDuration> getWholeDatabase(final Long create_time) {
    // Only sent rows (send_time above 0) updated strictly after the argument. A null argument
    // returns an empty list. No row limit applies here.
    final String _sql = "SELECT * FROM appduration WHERE send_time > 0 AND update_time > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (create_time == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, create_time);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActiveSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "active_seconds");
      final int _cursorIndexOfShouldBeSent = CursorUtil.getColumnIndexOrThrow(_cursor, "should_be_sent");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "send_time");
      final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDetailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_url");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfWhitelisted = CursorUtil.getColumnIndexOrThrow(_cursor, "whitelisted");
      // With no LIMIT, every matching row is loaded into this list at once.
      final List<AppDuration> _result = new ArrayList<AppDuration>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppDuration _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Integer _tmpActiveSeconds;
        if (_cursor.isNull(_cursorIndexOfActiveSeconds)) {
          _tmpActiveSeconds = null;
        } else {
          _tmpActiveSeconds = _cursor.getInt(_cursorIndexOfActiveSeconds);
        }
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final Boolean _tmpWhitelisted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfWhitelisted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfWhitelisted);
        }
        _tmpWhitelisted = _tmp == null ? null : _tmp != 0;
        // Rows are built as in loadAllBySentStatus: the constructor takes four fields and setters
        // fill in the rest.
        _item = new AppDuration(_tmpId,_tmpActiveSeconds,_tmpPackageName,_tmpWhitelisted);
        final Boolean _tmpShouldBeSent;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfShouldBeSent)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfShouldBeSent);
        }
        _tmpShouldBeSent = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setShouldBeSent(_tmpShouldBeSent);
        final Long _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final Long _tmpSend_time;
        if (_cursor.isNull(_cursorIndexOfSendTime)) {
          _tmpSend_time = null;
        } else {
          _tmpSend_time = _cursor.getLong(_cursorIndexOfSendTime);
        }
        _item.setSend_time(_tmpSend_time);
        final String _tmpSubtype;
        if (_cursor.isNull(_cursorIndexOfSubtype)) {
          _tmpSubtype = null;
        } else {
          _tmpSubtype = _cursor.getString(_cursorIndexOfSubtype);
        }
        _item.setSubtype(_tmpSubtype);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpDetailUrl;
        if (_cursor.isNull(_cursorIndexOfDetailUrl)) {
          _tmpDetailUrl = null;
        } else {
          _tmpDetailUrl = _cursor.getString(_cursorIndexOfDetailUrl);
        }
        _item.setDetailUrl(_tmpDetailUrl);
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        _result.add(_item);
      }
      // The query has no ORDER BY, so the list comes in whatever order SQLite returns the rows.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Example: with bounds 100 and 200, rows with update_time 101 or 200 are returned, but rows with
  // 100 or 201 are not. Equal bounds return nothing, since no value is both above a number and at
  // most that same number.
  @Override
  public List<AppDuration> getWholeChristmas(final Long create_time1, final Long create_time2) {
    // Rows not sent yet (send_time NULL) updated strictly after create_time1 and not after
    // create_time2. A null bound returns nothing.
    final String _sql = "SELECT * FROM appduration WHERE send_time IS NULL AND update_time > ? AND update_time <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // create_time1 fills the lower, exclusive bound and create_time2 the upper, inclusive one.
    int _argIndex = 1;
    if (create_time1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, create_time1);
    }
    _argIndex = 2;
    if (create_time2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, create_time2);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActiveSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "active_seconds");
      final int _cursorIndexOfShouldBeSent = CursorUtil.getColumnIndexOrThrow(_cursor, "should_be_sent");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "send_time");
      final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDetailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_url");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfWhitelisted = CursorUtil.getColumnIndexOrThrow(_cursor, "whitelisted");
      final List<AppDuration> _result = new ArrayList<AppDuration>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppDuration _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Integer _tmpActiveSeconds;
        if (_cursor.isNull(_cursorIndexOfActiveSeconds)) {
          _tmpActiveSeconds = null;
        } else {
          _tmpActiveSeconds = _cursor.getInt(_cursorIndexOfActiveSeconds);
        }
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final Boolean _tmpWhitelisted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfWhitelisted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfWhitelisted);
        }
        _tmpWhitelisted = _tmp == null ? null : _tmp != 0;
        // Same construction as the other entity readers: constructor first, then setters.
        _item = new AppDuration(_tmpId,_tmpActiveSeconds,_tmpPackageName,_tmpWhitelisted);
        final Boolean _tmpShouldBeSent;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfShouldBeSent)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfShouldBeSent);
        }
        _tmpShouldBeSent = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setShouldBeSent(_tmpShouldBeSent);
        final Long _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final Long _tmpSend_time;
        if (_cursor.isNull(_cursorIndexOfSendTime)) {
          _tmpSend_time = null;
        } else {
          _tmpSend_time = _cursor.getLong(_cursorIndexOfSendTime);
        }
        _item.setSend_time(_tmpSend_time);
        final String _tmpSubtype;
        if (_cursor.isNull(_cursorIndexOfSubtype)) {
          _tmpSubtype = null;
        } else {
          _tmpSubtype = _cursor.getString(_cursorIndexOfSubtype);
        }
        _item.setSubtype(_tmpSubtype);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpDetailUrl;
        if (_cursor.isNull(_cursorIndexOfDetailUrl)) {
          _tmpDetailUrl = null;
        } else {
          _tmpDetailUrl = _cursor.getString(_cursorIndexOfDetailUrl);
        }
        _item.setDetailUrl(_tmpDetailUrl);
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        _result.add(_item);
      }
      // No ORDER BY here either, so callers get SQLite's row order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Sums active_seconds over rows whose url equals the argument named packageName and whose
  // update_time is after update_time. Example: matching rows with 30 and 45 seconds give a total
  // of 75. A null url or bound matches nothing.
  @Override
  public TimeTuple loadAllByUrl(final String packageName, final Long update_time) {
    final String _sql = "SELECT SUM(active_seconds) as total_time FROM appduration WHERE url = ? AND  update_time > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    _argIndex = 2;
    if (update_time == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, update_time);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final TimeTuple _result;
      // An aggregate without GROUP BY gives one row even when nothing matches. SUM is then NULL,
      // so the caller gets a TimeTuple with a null total rather than null.
      if(_cursor.moveToFirst()) {
        final Integer _tmpTotal_time;
        if (_cursor.isNull(0)) {
          _tmpTotal_time = null;
        } else {
          _tmpTotal_time = _cursor.getInt(0);
        }
        _result = new TimeTuple(_tmpTotal_time);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TimeTuple loadTotalTimeByPackageName(final String[] packageName,
      final Long update_time) {
    // Builds the IN list at run time, with one placeholder per array entry followed by the
    // update_time bound. Example: three names give IN (?,?,?), and update_time is bound at index
    // 4.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM (SELECT SUM(active_seconds) as total_time, package_name FROM appduration WHERE package_name IN (");
    // A null array throws NullPointerException here, before any query is acquired.
    final int _inputSize = packageName.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND  update_time > ");
    _stringBuilder.append("?");
    // The inner SUM without GROUP BY returns one row. Its bare package_name column is NULL when no
    // row matched, and this outer filter removes such a row.
    _stringBuilder.append(") WHERE package_name IS NOT NULL");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : packageName) {
      // A null entry binds NULL, which IN never matches.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Index n+1 is the update_time bound, placed after the n package names.
    _argIndex = 1 + _inputSize;
    if (update_time == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, update_time);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final TimeTuple _result;
      // One row with the sum over all matched packages; when no package matches, the outer WHERE
      // leaves no row and the TimeTuple is null.
      if(_cursor.moveToFirst()) {
        final Integer _tmpTotal_time;
        if (_cursor.isNull(0)) {
          _tmpTotal_time = null;
        } else {
          _tmpTotal_time = _cursor.getInt(0);
        }
        _result = new TimeTuple(_tmpTotal_time);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The argument named limit is the update_time lower bound, not a row count. Rows are grouped per
  // package and sorted by summed seconds, largest first. Example: rows (a,10), (a,5) and (b,20)
  // give b with 20, then a with 15.
  @Override
  public List<PackageTimeTupleSum> getWholeDatabasePackagesSum(final Long limit) {
    final String _sql = "SELECT package_name,SUM(active_seconds) as total_time FROM appduration  WHERE update_time > ? GROUP BY package_name ORDER BY total_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null bound matches no row, giving an empty list.
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, limit);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PackageTimeTupleSum> _result = new ArrayList<PackageTimeTupleSum>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PackageTimeTupleSum _item;
        final String _tmpPackage_name;
        // Positional reads follow the SELECT list: column 0 is package_name and column 1 is
        // total_time. Rows with NULL package_name form their own group, which is reported with a
        // null name.
        if (_cursor.isNull(0)) {
          _tmpPackage_name = null;
        } else {
          _tmpPackage_name = _cursor.getString(0);
        }
        final Integer _tmpTotal_time;
        if (_cursor.isNull(1)) {
          _tmpTotal_time = null;
        } else {
          _tmpTotal_time = _cursor.getInt(1);
        }
        // The constructor takes the total first and the name second, the reverse of the column
        // order.
        _item = new PackageTimeTupleSum(_tmpTotal_time,_tmpPackage_name);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same grouping and order as getWholeDatabasePackagesSum, but rows with whitelisted 1 are
  // dropped. Rows with NULL whitelisted are dropped too, since NULL != 1 is not true. Only rows
  // with stored 0 or another non-1 value are summed.
  @Override
  public List<PackageTimeTupleSum> getWholeDatabasePackagesSumExcludeWhitelistedApps(
      final Long limit) {
    final String _sql = "SELECT package_name,SUM(active_seconds) as total_time FROM appduration  WHERE update_time > ? AND whitelisted != 1 GROUP BY package_name ORDER BY total_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, limit);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PackageTimeTupleSum> _result = new ArrayList<PackageTimeTupleSum>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PackageTimeTupleSum _item;
        final String _tmpPackage_name;
        if (_cursor.isNull(0)) {
          _tmpPackage_name = null;
        } else {
          _tmpPackage_name = _cursor.getString(0);
        }
        final Integer _tmpTotal_time;
        if (_cursor.isNull(1)) {
          _tmpTotal_time = null;
        } else {
          _tmpTotal_time = _cursor.getInt(1);
        }
        // Total first, then name, as in the unfiltered sum.
        _item = new PackageTimeTupleSum(_tmpTotal_time,_tmpPackage_name);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Keeps only rows with whitelisted 1; == is SQLite's equality operator. Rows with NULL
  // whitelisted appear in neither this query nor the excluding one. The two results add up to the
  // unfiltered sums only when no row has NULL whitelisted.
  @Override
  public List<PackageTimeTupleSum> getWholeDatabasePackagesSumGetWhitelistedApps(final Long limit) {
    final String _sql = "SELECT package_name,SUM(active_seconds) as total_time FROM appduration  WHERE update_time > ? AND whitelisted == 1 GROUP BY package_name ORDER BY total_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, limit);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Empty list when no row qualifies, for example when nothing is whitelisted or the bound is
      // null.
      final List<PackageTimeTupleSum> _result = new ArrayList<PackageTimeTupleSum>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PackageTimeTupleSum _item;
        final String _tmpPackage_name;
        if (_cursor.isNull(0)) {
          _tmpPackage_name = null;
        } else {
          _tmpPackage_name = _cursor.getString(0);
        }
        final Integer _tmpTotal_time;
        if (_cursor.isNull(1)) {
          _tmpTotal_time = null;
        } else {
          _tmpTotal_time = _cursor.getInt(1);
        }
        // Total first, then name, matching the other two sum readers.
        _item = new PackageTimeTupleSum(_tmpTotal_time,_tmpPackage_name);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
