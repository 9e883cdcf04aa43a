/*
 * Backs the Room database with two tables, recent_product and recent_search, at schema version 1.
 * createOpenHelper gives the open helper a callback that creates both tables on first open, checks
 * on each open that their columns still match the expected layout, and passes create, open and
 * destructive-migration events on to the registered RoomDatabase callbacks. The invalidation
 * tracker watches both tables, so writes through the DAOs notify observers of queries on them.
 * Each DAO is built lazily once per database instance and then shared. clearAllTables empties both
 * tables in one transaction and then compacts the file.
 */
package es.braratra.elvatec.data.roomDB;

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

import es.braratra.elvatec.data.roomDB.dao.RecentProductDAO;
import es.braratra.elvatec.data.roomDB.dao.RecentProductDAO_Impl;
import es.braratra.elvatec.data.roomDB.dao.RecentSearchDAO;
import es.braratra.elvatec.data.roomDB.dao.RecentSearchDAO_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuaravoDatabase_Impl extends QuaravoDatabase {
  // Volatile so that a DAO assigned inside the lock in recentProductDAO is seen fully built by
  // threads that read it on the unlocked fast path.
  private volatile RecentProductDAO _recentProductDAO;

  private volatile RecentSearchDAO _recentSearchDAO;

  // The helper returned here runs the callback built below only when a readable or writable
  // database is first requested, not at construction.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Schema version 1: RoomOpenHelper compares it with the version stored in the file to choose
    // between creating the tables, migrating or only validating.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Only productId, partNumber and isCustomizable are NOT NULL, and productId alone is the
        // primary key, so there is one row per product id; any change here must be mirrored in
        // onValidateSchema or the next open fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_product` (`productId` INTEGER NOT NULL, `partNumber` TEXT NOT NULL, `productDetailDisplayReference` TEXT, `productDetailReference` TEXT, `productDetailDescription` TEXT, `categoryId` INTEGER, `name` TEXT, `imageUrl` TEXT, `hasSeveralColors` INTEGER, `selectedColor` TEXT, `price` REAL, `priceOld` REAL, `lastAccess` INTEGER, `section` TEXT, `family` TEXT, `subfamily` TEXT, `gridPosition` INTEGER, `pathSelf` TEXT, `onSpecial` INTEGER, `uniqueSizeSku` INTEGER, `style` TEXT, `isCustomizable` INTEGER NOT NULL, `productType` TEXT, `photoType` TEXT, `familyCode` TEXT, `familyName` TEXT, `subFamilyCode` TEXT, `subFamilyName` TEXT, `nameEn` TEXT, PRIMARY KEY(`productId`))");
        // The query text itself is the key, so each distinct text, compared exactly with case
        // included, has one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_search` (`query` TEXT NOT NULL, `timestamp` INTEGER, PRIMARY KEY(`query`))");
        // Room keeps the schema identity in this one-row table; the string written must equal the
        // two passed to RoomOpenHelper after this delegate, or the open is refused as a schema
        // mismatch.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c596201ef6ce16a4f3c0d0873ad30a50')");
      }

      // Runs when Room falls back to a destructive migration: both tables are dropped first, then
      // every registered callback is told, with the emptied database.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `recent_product`");
        db.execSQL("DROP TABLE IF EXISTS `recent_search`");
        // Read into a local once; the list is null when no callbacks were registered, which the
        // check below covers.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs only when the file is newly created, after createAllTables, and only forwards the
      // event to each registered callback.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The connection is stored and the invalidation tracker attached before user callbacks
        // run, so a callback's onOpen already sees a working database instance.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes any Room FTS sync triggers so a migration can alter tables freely;
        // createAllTables defines none, so for this schema there is normally nothing to drop.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty: with no views or FTS tables there is nothing to rebuild after a migration.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Checks the live schema against the expected one table by table and returns the first
      // mismatch, with an Expected/Found message that RoomOpenHelper uses to fail the open.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Initial capacity 29 is the column count of recent_product.
        final HashMap<String, TableInfo.Column> _columnsRecentProduct = new HashMap<String, TableInfo.Column>(29);
        // Column arguments: name, SQL type, not-null flag, position in the primary key (1 here, 0
        // for columns outside it) and default value (none).
        _columnsRecentProduct.put("productId", new TableInfo.Column("productId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentProduct.put("partNumber", new TableInfo.Column("partNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentProduct.put("productDetailDisplayReference", new TableInfo.Column("productDetailDisplayReference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentProduct.put("productDetailReference", new TableInfo.Column("productDetailReference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentProduct.put("productDetailDescription", new TableInfo.Column("productDetailDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentProduct.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentProduct.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentProduct.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentProduct.put("hasSeveralColors", new TableInfo.Column("hasSeveralColors", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentProduct.put("selectedColor", new TableInfo.Column("selectedColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentProduct.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentProduct.put("priceOld", new TableInfo.Column("priceOld", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentProduct.put("lastAccess", new TableInfo.Column("lastAccess", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentProduct.put("section", new TableInfo.Column("section", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentProduct.put("family", new TableInfo.Column("family", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentProduct.put("subfamily", new TableInfo.Column("subfamily", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentProduct.put("gridPosition", new TableInfo.Column("gridPosition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentProduct.put("pathSelf", new TableInfo.Column("pathSelf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentProduct.put("onSpecial", new TableInfo.Column("onSpecial", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentProduct.put("uniqueSizeSku", new TableInfo.Column("uniqueSizeSku", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentProduct.put("style", new TableInfo.Column("style", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Not-null to match the NOT NULL in createAllTables; this flag and that statement must
        // agree or validation fails.
        _columnsRecentProduct.put("isCustomizable", new TableInfo.Column("isCustomizable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentProduct.put("productType", new TableInfo.Column("productType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentProduct.put("photoType", new TableInfo.Column("photoType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentProduct.put("familyCode", new TableInfo.Column("familyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentProduct.put("familyName", new TableInfo.Column("familyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentProduct.put("subFamilyCode", new TableInfo.Column("subFamilyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentProduct.put("subFamilyName", new TableInfo.Column("subFamilyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentProduct.put("nameEn", new TableInfo.Column("nameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected; an index added to the table would make the
        // comparison below fail unless it were also listed here.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentProduct = new TableInfo("recent_product", _columnsRecentProduct, _foreignKeysRecentProduct, _indicesRecentProduct);
        // Reads the columns, foreign keys and indices the file actually holds for the table.
        final TableInfo _existingRecentProduct = TableInfo.read(db, "recent_product");
        // TableInfo equality compares name, columns, foreign keys and indices, so even a change of
        // nullability or type counts as a mismatch.
        if (!_infoRecentProduct.equals(_existingRecentProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_product(es.braratra.elvatec.data.roomDB.entity.RecentProductDBO).\n"
                  + " Expected:\n" + _infoRecentProduct + "\n"
                  + " Found:\n" + _existingRecentProduct);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentSearch = new HashMap<String, TableInfo.Column>(2);
        _columnsRecentSearch.put("query", new TableInfo.Column("query", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearch.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentSearch = new TableInfo("recent_search", _columnsRecentSearch, _foreignKeysRecentSearch, _indicesRecentSearch);
        final TableInfo _existingRecentSearch = TableInfo.read(db, "recent_search");
        if (!_infoRecentSearch.equals(_existingRecentSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_search(es.braratra.elvatec.data.roomDB.entity.RecentSearchDBO).\n"
                  + " Expected:\n" + _infoRecentSearch + "\n"
                  + " Found:\n" + _existingRecentSearch);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c596201ef6ce16a4f3c0d0873ad30a50", "c596201ef6ce16a4f3c0d0873ad30a50");
    // The name from config picks the database file; a null name makes the database in-memory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration decides which SQLite implementation actually opens the
    // file.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views whose reads depend
    // on other tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two tables are tracked, so observers learn of writes to exactly them.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recent_product","recent_search");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed, since
    // deleting and vacuuming may take a while.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Begun through RoomDatabase rather than on _db so the invalidation tracker is synced and
      // reports both tables as changed afterwards.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `recent_product`");
      _db.execSQL("DELETE FROM `recent_search`");
      // If either DELETE throws, this is skipped and endTransaction rolls both back, so the tables
      // are not left half cleared.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Forces a full WAL checkpoint so the deletions reach the main file; the returned cursor is
      // closed at once since only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still has an
      // outer one open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO to the type converter classes it needs, so Room can check they were supplied
  // when the database was built.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecentProductDAO.class, RecentProductDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentSearchDAO.class, RecentSearchDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returned empty, like the list in getAutoMigrations: no auto-migrations are declared for this
  // database.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking: the fast path returns the existing DAO without locking, and only the
  // first callers take the lock on this database.
  @Override
  public RecentProductDAO recentProductDAO() {
    if (_recentProductDAO != null) {
      return _recentProductDAO;
    } else {
      synchronized(this) {
        // Rechecked under the lock because another thread may have created the DAO between the
        // first check and getting the lock; without it two DAOs could exist.
        if(_recentProductDAO == null) {
          _recentProductDAO = new RecentProductDAO_Impl(this);
        }
        return _recentProductDAO;
      }
    }
  }

  // Same lazy creation as recentProductDAO, sharing the lock on this instance.
  @Override
  public RecentSearchDAO recentSearchDAO() {
    if (_recentSearchDAO != null) {
      return _recentSearchDAO;
    } else {
      synchronized(this) {
        if(_recentSearchDAO == null) {
          _recentSearchDAO = new RecentSearchDAO_Impl(this);
        }
        return _recentSearchDAO;
      }
    }
  }
}
