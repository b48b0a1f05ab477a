/*
 * Room database implementation that backs one table, HateSpeech, at schema version 2.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops and validates that table
 * and hands the resulting helper to the configured SQLite factory. createInvalidationTracker
 * observes the same table so queries on it can be refreshed after writes. The DAO is built lazily
 * on first request and shared afterwards, and clearAllTables empties the table, then checkpoints
 * and compacts the file.
 */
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

import pl.fenvitix.data.models.HateSpeechDAO;
import pl.fenvitix.data.models.HateSpeechDAO_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HateSpeechDatabase_Impl extends HateSpeechDatabase {
  // Cached DAO instance; volatile so the unsynchronized first read in hateSpeechDAO sees a fully
  // constructed object published by another thread.
  private volatile HateSpeechDAO _hateSpeechDAO;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version; opening a file stored at another version goes through Room's
    // migration path instead of createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column but id is nullable, which is why onValidateSchema marks only id as not
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HateSpeech` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT, `text` TEXT, `create_time` INTEGER)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_HateSpeech_text` ON `HateSpeech` (`text`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_HateSpeech_create_time` ON `HateSpeech` (`create_time`)");
        // The hash stored here must equal the first hash passed to RoomOpenHelper below; Room
        // compares the two on open to detect a schema that changed without a version bump.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '28a8a219d10a8310d38863a50fe2417c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on destructive migration; the table is dropped before the registered callbacks are
        // told, so they see the already emptied schema.
        _db.execSQL("DROP TABLE IF EXISTS `HateSpeech`");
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
        // mDatabase must be assigned before the invalidation tracker is initialised and before
        // user callbacks run, since both may query through this database.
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
        // Room's FTS sync triggers are removed before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the schema Room expects and compares it with what the file actually has. Column
        // arguments are name, type, not-null flag and primary key position, so id is the only
        // not-null column and the first key column.
        final HashMap<String, TableInfo.Column> _columnsHateSpeech = new HashMap<String, TableInfo.Column>(4);
        _columnsHateSpeech.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHateSpeech.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHateSpeech.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHateSpeech.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHateSpeech = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHateSpeech = new HashSet<TableInfo.Index>(2);
        _indicesHateSpeech.add(new TableInfo.Index("index_HateSpeech_text", false, Arrays.asList("text"), Arrays.asList("ASC")));
        _indicesHateSpeech.add(new TableInfo.Index("index_HateSpeech_create_time", false, Arrays.asList("create_time"), Arrays.asList("ASC")));
        final TableInfo _infoHateSpeech = new TableInfo("HateSpeech", _columnsHateSpeech, _foreignKeysHateSpeech, _indicesHateSpeech);
        final TableInfo _existingHateSpeech = TableInfo.read(_db, "HateSpeech");
        // Any difference fails validation, for example a file whose HateSpeech table lacks the
        // create_time index returns false with both descriptions in the message.
        if (! _infoHateSpeech.equals(_existingHateSpeech)) {
          return new RoomOpenHelper.ValidationResult(false, "HateSpeech(pl.fenvitix.data.models.HateSpeech).\n"
                  + " Expected:\n" + _infoHateSpeech + "\n"
                  + " Found:\n" + _existingHateSpeech);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "28a8a219d10a8310d38863a50fe2417c", "e50b5fb7d8eacb28e6a46522df43b1c3");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The concrete helper comes from the factory in the configuration, so the SQLite backend is
    // chosen by whoever built the DatabaseConfiguration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views exist, so only HateSpeech is tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HateSpeech");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `HateSpeech`");
      super.setTransactionSuccessful();
    } finally {
      // The checkpoint and VACUUM sit in finally so they run even when the delete fails; VACUUM
      // cannot run inside a transaction, hence the inTransaction check, which skips it when an
      // outer transaction is still open.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Only the DAO declares converters; the list comes from the generated DAO itself.
    _typeConvertersMap.put(HateSpeechDAO.class, HateSpeechDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are declared, so the list is empty.
    return Arrays.asList();
  }

  @Override
  public HateSpeechDAO hateSpeechDAO() {
    // Double-checked locking: the unlocked check avoids synchronizing once the DAO exists, and the
    // second check inside the lock stops two threads from each creating one.
    if (_hateSpeechDAO != null) {
      return _hateSpeechDAO;
    } else {
      synchronized(this) {
        if(_hateSpeechDAO == null) {
          _hateSpeechDAO = new HateSpeechDAO_Impl(this);
        }
        return _hateSpeechDAO;
      }
    }
  }
}
