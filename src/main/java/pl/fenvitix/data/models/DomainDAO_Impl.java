/*
 * Implements DomainDAO on a RoomDatabase by mapping Domains objects to and from rows of the
 * Domains table. The constructor builds three reusable pieces once: an insert adapter, an update
 * adapter and a shared delete statement, each binding Domains fields to positional parameters.
 * Write methods wrap their statement in a transaction that commits only if
 * setTransactionSuccessful is reached. Read methods run a one-off RoomSQLiteQuery and rebuild
 * Domains objects column by column. Every method first asserts that it is not running inside a
 * suspending transaction, and every cursor and acquired statement is released in a finally block.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DomainDAO_Impl implements DomainDAO {
  // The database that every statement here runs against, and whose transactions the write methods
  // begin and end.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call; its SQL comes from createQuery.
  private final EntityInsertionAdapter<Domains> __insertionAdapterOfDomains;

  private final EntityDeletionOrUpdateAdapter<Domains> __updateAdapterOfDomains;

  // One prepared DELETE kept across calls. deleteByDate takes it with acquire and hands it back
  // with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByDate;

  public DomainDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDomains = new EntityInsertionAdapter<Domains>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next rowid; any other id
        // is inserted as given. Because of OR ABORT, a duplicate id makes the insert fail with an
        // exception.
        return "INSERT OR ABORT INTO `Domains` (`id`,`allowed`,`domain_name`,`create_time`,`category`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Domains value) {
        // The bind order must match the column list in the SQL: id, allowed, domain_name,
        // create_time, category.
        stmt.bindLong(1, value.getId());
        final Integer _tmp;
        // SQLite has no boolean type, so allowed is stored as 1 or 0, and a null value stays NULL.
        _tmp = value.getAllowed() == null ? null : (value.getAllowed() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getDomainName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDomainName());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCreateTime());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategory());
        }
      }
    };
    this.__updateAdapterOfDomains = new EntityDeletionOrUpdateAdapter<Domains>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column, id included, on the row whose id equals the sixth parameter. If
        // no row has that id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `Domains` SET `id` = ?,`allowed` = ?,`domain_name` = ?,`create_time` = ?,`category` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Domains value) {
        stmt.bindLong(1, value.getId());
        final Integer _tmp;
        _tmp = value.getAllowed() == null ? null : (value.getAllowed() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getDomainName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDomainName());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCreateTime());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategory());
        }
        // Binds the id a second time, this time for the WHERE clause, so the row is found by the
        // entity's current id.
        stmt.bindLong(6, value.getId());
      }
    };
    // The DELETE is compiled once and then handed out through acquire and release instead of being
    // rebuilt on each call.
    this.__preparedStmtOfDeleteByDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM domains WHERE create_time<?";
        return _query;
      }
    };
  }

  // No type converters are needed, because each column maps to a plain long, integer or string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final Domains domain) {
    // Throws if the current thread is inside a suspending transaction, where this blocking call
    // must not run.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If the adapter throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back, so a rejected duplicate id leaves the table unchanged
    // and the exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDomains.insert(domain);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Domains domain) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE, and its affected-row count is not used, so
      // updating an id that is not stored does nothing.
      __updateAdapterOfDomains.handle(domain);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByDate(final Long create_time) {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction begins and given back in the finally block
    // after endTransaction, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDate.acquire();
    int _argIndex = 1;
    if (create_time == null) {
      // A null cutoff binds NULL, and create_time < NULL is never true in SQL, so nothing is
      // deleted.
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, create_time);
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

  @Override
  public Domains loadByDomainName(final String domain_name) {
    final String _sql = "SELECT * FROM domains WHERE domain_name = ?";
    // Acquires a query holder sized for one argument; the finally block releases it after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (domain_name == null) {
      // A null name binds NULL, and domain_name = NULL matches no row, so the method returns null.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, domain_name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up by name once, before any row is read. A missing column
      // throws here rather than letting the code read the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed");
      final int _cursorIndexOfDomainName = CursorUtil.getColumnIndexOrThrow(_cursor, "domain_name");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final Domains _result;
      // Only the first row is read: if several rows share the name, whichever row SQLite returns
      // first wins, and no row gives null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Boolean _tmpAllowed;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAllowed)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAllowed);
        }
        // Any non-zero stored value reads as true, so both 1 and 2 give true, while NULL stays
        // null.
        _tmpAllowed = _tmp == null ? null : _tmp != 0;
        final String _tmpDomainName;
        if (_cursor.isNull(_cursorIndexOfDomainName)) {
          _tmpDomainName = null;
        } else {
          _tmpDomainName = _cursor.getString(_cursorIndexOfDomainName);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        // The Domains constructor does not take create_time, so that value is set afterwards
        // through setCreateTime.
        _result = new Domains(_tmpId,_tmpAllowed,_tmpDomainName,_tmpCategory);
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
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
  public List<Domains> loadAllByStatus(final Boolean allowed) {
    // Returns at most 5000 rows, lowest ids first; any matching rows beyond that limit are not
    // returned by this call.
    final String _sql = "SELECT * FROM domains WHERE allowed = ? ORDER BY ID LIMIT 5000";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Integer _tmp;
    // A null filter binds NULL, and allowed = NULL is never true, so this call cannot fetch rows
    // whose allowed value is NULL, and a null argument yields an empty list.
    _tmp = allowed == null ? null : (allowed ? 1 : 0);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed");
      final int _cursorIndexOfDomainName = CursorUtil.getColumnIndexOrThrow(_cursor, "domain_name");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      // Sized from the cursor's row count up front; when no row matches, the method returns an
      // empty list rather than null.
      final List<Domains> _result = new ArrayList<Domains>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Domains _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Boolean _tmpAllowed;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAllowed)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfAllowed);
        }
        _tmpAllowed = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpDomainName;
        if (_cursor.isNull(_cursorIndexOfDomainName)) {
          _tmpDomainName = null;
        } else {
          _tmpDomainName = _cursor.getString(_cursorIndexOfDomainName);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item = new Domains(_tmpId,_tmpAllowed,_tmpDomainName,_tmpCategory);
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        // As in loadByDomainName, create_time is filled in after construction because the
        // constructor does not take it.
        _item.setCreateTime(_tmpCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Domains> getAll() {
    final String _sql = "SELECT * FROM domains";
    // Takes no arguments and has no LIMIT, so every row is loaded into memory at once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed");
      final int _cursorIndexOfDomainName = CursorUtil.getColumnIndexOrThrow(_cursor, "domain_name");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final List<Domains> _result = new ArrayList<Domains>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Domains _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Boolean _tmpAllowed;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAllowed)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAllowed);
        }
        _tmpAllowed = _tmp == null ? null : _tmp != 0;
        final String _tmpDomainName;
        if (_cursor.isNull(_cursorIndexOfDomainName)) {
          _tmpDomainName = null;
        } else {
          _tmpDomainName = _cursor.getString(_cursorIndexOfDomainName);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item = new Domains(_tmpId,_tmpAllowed,_tmpDomainName,_tmpCategory);
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        // Same construction order as the other readers: build the object from four columns, then
        // set create_time.
        _item.setCreateTime(_tmpCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
