/*
 * Builds and runs the SQLite store behind the location queue, which holds one table,
 * UpdateLocalization. createOpenHelper gives a RoomOpenHelper a delegate for schema version 1 that
 * creates, drops, validates and opens that table, then passes the callback to the configured
 * helper factory. The invalidation tracker watches only that table. clearAllTables empties it
 * inside a transaction and then compacts the file. locationQueueDAO builds one DAO lazily and
 * shares it across threads.
 */
package pl.fenvitix.safemob.managers;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pl.fenvitix.data.models.LocationQueueDAO;
import pl.fenvitix.data.models.LocationQueueDAO_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationQueueDatabase_Impl extends LocationQueueDatabase {
  // Declared volatile so the double-checked locking in locationQueueDAO hands other threads only a
  // fully built DAO.
  private volatile LocationQueueDAO _locationQueueDAO;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first string passed after the delegate is the same identity hash that createAllTables
    // writes, and RoomOpenHelper checks the stored hash against it when the database opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only `_id` is NOT NULL and it is the autoincrement key; every other column is nullable
        // TEXT, coordinates included. Any change here must be matched in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UpdateLocalization` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `accuracy` TEXT, `localizationType` TEXT, `latitude` TEXT, `longitude` TEXT, `createTime` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed key keeps a single row, so running this again overwrites
        // the stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4aa7ac14e3bd76c1f0f28edc7e121d82')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `UpdateLocalization`");
        // Registered callbacks are told about the destructive migration only after the table is
        // gone. The null check covers a database built with no callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened database is stored before the tracker and callbacks run, so they can already
        // use it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Sync triggers are dropped before any migration runs so they cannot fire while tables
        // change.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsUpdateLocalization = new HashMap<String, TableInfo.Column>(7);
        // The fourth argument is the primary-key position: 1 puts `_id` in the key, and 0 keeps
        // each other column out of it. Nullability must match the CREATE statement.
        _columnsUpdateLocalization.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateLocalization.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateLocalization.put("accuracy", new TableInfo.Column("accuracy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateLocalization.put("localizationType", new TableInfo.Column("localizationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateLocalization.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateLocalization.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateLocalization.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUpdateLocalization = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUpdateLocalization = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUpdateLocalization = new TableInfo("UpdateLocalization", _columnsUpdateLocalization, _foreignKeysUpdateLocalization, _indicesUpdateLocalization);
        final TableInfo _existingUpdateLocalization = TableInfo.read(_db, "UpdateLocalization");
        // Any difference in columns, types, nullability, key position, foreign keys or indices
        // fails validation, and the message shows the expected and found table side by side.
        if (! _infoUpdateLocalization.equals(_existingUpdateLocalization)) {
          return new RoomOpenHelper.ValidationResult(false, "UpdateLocalization(pl.fenvitix.data.models.UpdateLocalization).\n"
                  + " Expected:\n" + _infoUpdateLocalization + "\n"
                  + " Found:\n" + _existingUpdateLocalization);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4aa7ac14e3bd76c1f0f28edc7e121d82", "892af9c4c09ff8e1a562498725e571b3");
    // The helper is named from the Room configuration, and a null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so only writes to UpdateLocalization notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UpdateLocalization");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the DELETE and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UpdateLocalization`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally, so a failed DELETE rolls back, and the checkpoint still
      // runs after either outcome.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer transaction,
      // such as one the caller opened, is still active.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO class is the key, and its value is the list of converter classes it reports needing.
    _typeConvertersMap.put(LocationQueueDAO.class, LocationQueueDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public LocationQueueDAO locationQueueDAO() {
    // Fast path without a lock: once the DAO exists, later calls return it without synchronizing.
    if (_locationQueueDAO != null) {
      return _locationQueueDAO;
    } else {
      synchronized(this) {
        // The second check inside the lock stops two threads that both saw null from each building
        // a DAO.
        if(_locationQueueDAO == null) {
          _locationQueueDAO = new LocationQueueDAO_Impl(this);
        }
        return _locationQueueDAO;
      }
    }
  }
}
