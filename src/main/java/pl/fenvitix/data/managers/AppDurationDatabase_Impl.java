package pl.fenvitix.data.managers;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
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

import pl.fenvitix.data.models.AppDurationDAO;
import pl.fenvitix.data.models.AppDurationDAO_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDurationDatabase_Impl extends AppDurationDatabase {
  // volatile is needed for the double-checked locking in appDurationDao(), so other threads never
  // see a half-built DAO.
  private volatile AppDurationDAO _appDurationDAO;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 22 is the schema version passed to Room. Changing the table without raising it and adding a
    // migration makes opening fail.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(22) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // This DDL must match onValidateSchema column for column. A change in one place alone
        // fails validation on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppDuration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `active_seconds` INTEGER, `should_be_sent` INTEGER, `update_time` INTEGER, `package_name` TEXT, `name` TEXT, `send_time` INTEGER, `subtype` TEXT, `url` TEXT, `title` TEXT, `detail_url` TEXT, `create_time` INTEGER, `whitelisted` INTEGER)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_AppDuration_package_name` ON `AppDuration` (`package_name`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_AppDuration_create_time` ON `AppDuration` (`create_time`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_AppDuration_update_time` ON `AppDuration` (`update_time`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash passed at the end of the delegate. Room compares
        // them on open to detect schema changes.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '373f859592b7359742f83cdfb3448ce7')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Callbacks hear of the destructive migration only after the table is dropped.
        _db.execSQL("DROP TABLE IF EXISTS `AppDuration`");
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
        // mDatabase is set before the invalidation tracker is initialised, and callbacks run last.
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
        // Drops any FTS sync triggers before migrating; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 13 matches the thirteen columns. Only id is not-null and primary key position
        // 1.
        final HashMap<String, TableInfo.Column> _columnsAppDuration = new HashMap<String, TableInfo.Column>(13);
        _columnsAppDuration.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDuration.put("active_seconds", new TableInfo.Column("active_seconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDuration.put("should_be_sent", new TableInfo.Column("should_be_sent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDuration.put("update_time", new TableInfo.Column("update_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDuration.put("package_name", new TableInfo.Column("package_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDuration.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDuration.put("send_time", new TableInfo.Column("send_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDuration.put("subtype", new TableInfo.Column("subtype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDuration.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDuration.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDuration.put("detail_url", new TableInfo.Column("detail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDuration.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDuration.put("whitelisted", new TableInfo.Column("whitelisted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppDuration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppDuration = new HashSet<TableInfo.Index>(3);
        _indicesAppDuration.add(new TableInfo.Index("index_AppDuration_package_name", false, Arrays.asList("package_name"), Arrays.asList("ASC")));
        _indicesAppDuration.add(new TableInfo.Index("index_AppDuration_create_time", false, Arrays.asList("create_time"), Arrays.asList("ASC")));
        _indicesAppDuration.add(new TableInfo.Index("index_AppDuration_update_time", false, Arrays.asList("update_time"), Arrays.asList("ASC")));
        final TableInfo _infoAppDuration = new TableInfo("AppDuration", _columnsAppDuration, _foreignKeysAppDuration, _indicesAppDuration);
        final TableInfo _existingAppDuration = TableInfo.read(_db, "AppDuration");
        // Any difference in columns or indices yields an invalid result that carries the expected
        // and found descriptions.
        if (! _infoAppDuration.equals(_existingAppDuration)) {
          return new RoomOpenHelper.ValidationResult(false, "AppDuration(pl.fenvitix.data.models.AppDuration).\n"
                  + " Expected:\n" + _infoAppDuration + "\n"
                  + " Found:\n" + _existingAppDuration);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "373f859592b7359742f83cdfb3448ce7", "34836d569c141753b843a704852394c8");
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
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the AppDuration table is observed for invalidation.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AppDuration");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the delete and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AppDuration`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends. VACUUM is skipped while any transaction is
      // open, since SQLite refuses to run it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppDurationDAO.class, AppDurationDAO_Impl.getRequiredConverters());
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
    // No automatic migrations, so every version change needs an explicit migration.
    return Arrays.asList();
  }

  @Override
  public AppDurationDAO appDurationDao() {
    // The fast path reads without locking. Inside the lock the check repeats, so only one DAO is
    // ever created.
    if (_appDurationDAO != null) {
      return _appDurationDAO;
    } else {
      synchronized(this) {
        if(_appDurationDAO == null) {
          _appDurationDAO = new AppDurationDAO_Impl(this);
        }
        return _appDurationDAO;
      }
    }
  }
}
