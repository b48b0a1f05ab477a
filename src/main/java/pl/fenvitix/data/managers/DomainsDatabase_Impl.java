/*
 * Implements DomainsDatabase on Room: createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops, opens and validates the single Domains table, createInvalidationTracker watches
 * that table, and domainsDAO lazily builds one DomainDAO_Impl per database. The schema text in
 * createAllTables, the expected TableInfo in onValidateSchema and the identity hash must describe
 * the same layout, since Room checks the stored hash and the live table against them on open.
 * clearAllTables empties the table and compacts the file.
 */
package pl.fenvitix.data.managers;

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

import pl.fenvitix.data.models.DomainDAO;
import pl.fenvitix.data.models.DomainDAO_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DomainsDatabase_Impl extends DomainsDatabase {
  // Volatile so the unsynchronized first check in domainsDAO sees a fully built instance published
  // by another thread.
  private volatile DomainDAO _domainDAO;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 3 must equal the @Database version; Room compares it with the on-disk
    // version to decide whether a migration is needed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and nullability here must match onValidateSchema, or the next open reports
        // a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Domains` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `allowed` INTEGER, `domain_name` TEXT, `create_time` INTEGER, `category` TEXT)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Domains_domain_name` ON `Domains` (`domain_name`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Domains_create_time` ON `Domains` (`create_time`)");
        // room_master_table stores the identity hash that Room compares on open with the hash
        // passed to RoomOpenHelper, to detect a schema changed without a version bump.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4f9c50256c7e20a4876c96cc4db7e7b3')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migration: only Domains is dropped, and each registered callback is
        // told through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `Domains`");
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
        // Set first so the invalidation tracker and the registered onOpen callbacks see the opened
        // database.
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
        // Removes full-text-search sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected layout: id is the only primary-key column (position 1) and the only NOT NULL
        // one; the other columns are nullable with no defaults.
        final HashMap<String, TableInfo.Column> _columnsDomains = new HashMap<String, TableInfo.Column>(5);
        _columnsDomains.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomains.put("allowed", new TableInfo.Column("allowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomains.put("domain_name", new TableInfo.Column("domain_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomains.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomains.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDomains = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDomains = new HashSet<TableInfo.Index>(2);
        _indicesDomains.add(new TableInfo.Index("index_Domains_domain_name", false, Arrays.asList("domain_name"), Arrays.asList("ASC")));
        _indicesDomains.add(new TableInfo.Index("index_Domains_create_time", false, Arrays.asList("create_time"), Arrays.asList("ASC")));
        final TableInfo _infoDomains = new TableInfo("Domains", _columnsDomains, _foreignKeysDomains, _indicesDomains);
        // Reads the live table; any difference in columns, foreign keys or indices fails
        // validation, and the message lists the expected and found layouts.
        final TableInfo _existingDomains = TableInfo.read(_db, "Domains");
        if (! _infoDomains.equals(_existingDomains)) {
          return new RoomOpenHelper.ValidationResult(false, "Domains(pl.fenvitix.data.models.Domains).\n"
                  + " Expected:\n" + _infoDomains + "\n"
                  + " Found:\n" + _existingDomains);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4f9c50256c7e20a4876c96cc4db7e7b3", "0057756f06d0425a56b89d1aaf4962fb");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The open-helper factory from the configuration chooses the SQLite implementation; the file
    // is opened later, on first access.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only Domains is tracked, with no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Domains");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the delete and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Domains`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint and then VACUUM, run only when no
      // transaction is still open because VACUUM cannot run inside one, shrink the file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DomainDAO.class, DomainDAO_Impl.getRequiredConverters());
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
    // Empty: no auto-migrations or specs are declared for this database.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public DomainDAO domainsDAO() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock keeps two threads from each creating one.
    if (_domainDAO != null) {
      return _domainDAO;
    } else {
      synchronized(this) {
        if(_domainDAO == null) {
          _domainDAO = new DomainDAO_Impl(this);
        }
        return _domainDAO;
      }
    }
  }
}
