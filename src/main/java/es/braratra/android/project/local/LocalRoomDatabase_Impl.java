/*
 * Defines the app's local SQLite database: four tables holding wishlists, their items, their
 * product references and a backup of cart items. Room calls createOpenHelper to get a helper whose
 * delegate creates the tables, drops them on destructive migration, and checks after creation or
 * migration that the stored schema matches the entities. createInvalidationTracker lists the same
 * four tables so observed queries hear of changes. The two DAOs are built lazily, one per database
 * instance.
 */
package es.braratra.android.project.local;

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

import es.braratra.android.project.local.fastsint.CartItemFastSintBackupDao;
import es.braratra.android.project.local.fastsint.CartItemFastSintBackupDao_Impl;
import es.braratra.android.project.local.wishlist.WishlistDao;
import es.braratra.android.project.local.wishlist.WishlistDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalRoomDatabase_Impl extends LocalRoomDatabase {
  // Volatile so a DAO published by one thread under the lock is seen fully built by another thread
  // on the unlocked fast path.
  private volatile WishlistDao _wishlistDao;

  private volatile CartItemFastSintBackupDao _cartItemFastSintBackupDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Schema version 1. The same identity hash is passed as both the current and the legacy hash,
    // and Room compares it with the one stored in room_master_table to detect a schema that
    // changed without a version bump.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // A wishlist is keyed by its name, so two wishlists cannot share a name; besides name,
        // only wishlistType and lastRefreshed are required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Wishlist` (`creationDate` INTEGER, `modificationDate` INTEGER, `name` TEXT NOT NULL, `sharedToken` TEXT, `shared` INTEGER, `wishlistKind` TEXT, `wishlistType` TEXT NOT NULL, `description` TEXT, `eventDate` INTEGER, `userName` TEXT, `userLastName` TEXT, `wishlistSubtype` TEXT, `validationCode` TEXT, `pin` TEXT, `lastRefreshed` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        // The two-column key allows one row per catentryId within each wishlist. No foreign key
        // ties wishlistName to Wishlist, so deleting a wishlist row leaves its item rows in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WishlistItem` (`categoryId` INTEGER, `catentryId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `partnumber` TEXT, `wishlistName` TEXT NOT NULL, PRIMARY KEY(`wishlistName`, `catentryId`))");
        // Same key as WishlistItem, so a product reference appears once per wishlist.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WishlistProductRef` (`wishlistName` TEXT NOT NULL, `catentryId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, PRIMARY KEY(`wishlistName`, `catentryId`))");
        // Keyed by id alone; sku, quantity, parentId and style are all required as well.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cartItemsFastSintBackup` (`sku` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `id` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `style` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row for the fixed id, so creating the tables again
        // overwrites the stored hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bebbcbad558d9cba9166e696a70ee914')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Drops only the four entity tables and leaves room_master_table; registered callbacks are
        // then told of the destructive migration.
        db.execSQL("DROP TABLE IF EXISTS `Wishlist`");
        db.execSQL("DROP TABLE IF EXISTS `WishlistItem`");
        db.execSQL("DROP TABLE IF EXISTS `WishlistProductRef`");
        db.execSQL("DROP TABLE IF EXISTS `cartItemsFastSintBackup`");
        // The callback list is read once into a local, and a null list means no callbacks were
        // registered.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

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
        // The database is stored and the invalidation tracker set up before user callbacks run, so
        // code in their onOpen can already query and be observed.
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
        // Removes any full-text-search sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Each expected table is built from its entity and compared with TableInfo.read, which
        // reads the live table. The first mismatch returns a failure that Room reports when
        // opening, and later tables are not checked. Column arguments are name, type, not-null
        // flag, position in the primary key (0 when not part of it) and default value; the map
        // size equals the column count, here 15.
        final HashMap<String, TableInfo.Column> _columnsWishlist = new HashMap<String, TableInfo.Column>(15);
        _columnsWishlist.put("creationDate", new TableInfo.Column("creationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlist.put("modificationDate", new TableInfo.Column("modificationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlist.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlist.put("sharedToken", new TableInfo.Column("sharedToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlist.put("shared", new TableInfo.Column("shared", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlist.put("wishlistKind", new TableInfo.Column("wishlistKind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlist.put("wishlistType", new TableInfo.Column("wishlistType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlist.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlist.put("eventDate", new TableInfo.Column("eventDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlist.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlist.put("userLastName", new TableInfo.Column("userLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlist.put("wishlistSubtype", new TableInfo.Column("wishlistSubtype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlist.put("validationCode", new TableInfo.Column("validationCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlist.put("pin", new TableInfo.Column("pin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlist.put("lastRefreshed", new TableInfo.Column("lastRefreshed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so a table that gained an index outside the
        // entities would no longer match.
        final HashSet<TableInfo.ForeignKey> _foreignKeysWishlist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWishlist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWishlist = new TableInfo("Wishlist", _columnsWishlist, _foreignKeysWishlist, _indicesWishlist);
        final TableInfo _existingWishlist = TableInfo.read(db, "Wishlist");
        if (!_infoWishlist.equals(_existingWishlist)) {
          // The message names the table, the entity class it maps and both descriptions, so the
          // differing column can be found.
          return new RoomOpenHelper.ValidationResult(false, "Wishlist(es.braratra.android.project.local.wishlist.dbo.WishlistDBO).\n"
                  + " Expected:\n" + _infoWishlist + "\n"
                  + " Found:\n" + _existingWishlist);
        }
        final HashMap<String, TableInfo.Column> _columnsWishlistItem = new HashMap<String, TableInfo.Column>(6);
        _columnsWishlistItem.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Key positions follow PRIMARY KEY(`wishlistName`, `catentryId`): wishlistName is 1 and
        // catentryId is 2, so swapping them in the CREATE statement would fail this check.
        _columnsWishlistItem.put("catentryId", new TableInfo.Column("catentryId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlistItem.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlistItem.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlistItem.put("partnumber", new TableInfo.Column("partnumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlistItem.put("wishlistName", new TableInfo.Column("wishlistName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWishlistItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWishlistItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWishlistItem = new TableInfo("WishlistItem", _columnsWishlistItem, _foreignKeysWishlistItem, _indicesWishlistItem);
        final TableInfo _existingWishlistItem = TableInfo.read(db, "WishlistItem");
        if (!_infoWishlistItem.equals(_existingWishlistItem)) {
          return new RoomOpenHelper.ValidationResult(false, "WishlistItem(es.braratra.android.project.local.wishlist.dbo.WishlistItemDBO).\n"
                  + " Expected:\n" + _infoWishlistItem + "\n"
                  + " Found:\n" + _existingWishlistItem);
        }
        final HashMap<String, TableInfo.Column> _columnsWishlistProductRef = new HashMap<String, TableInfo.Column>(3);
        _columnsWishlistProductRef.put("wishlistName", new TableInfo.Column("wishlistName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlistProductRef.put("catentryId", new TableInfo.Column("catentryId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlistProductRef.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWishlistProductRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWishlistProductRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWishlistProductRef = new TableInfo("WishlistProductRef", _columnsWishlistProductRef, _foreignKeysWishlistProductRef, _indicesWishlistProductRef);
        final TableInfo _existingWishlistProductRef = TableInfo.read(db, "WishlistProductRef");
        if (!_infoWishlistProductRef.equals(_existingWishlistProductRef)) {
          return new RoomOpenHelper.ValidationResult(false, "WishlistProductRef(es.braratra.android.project.local.wishlist.dbo.WishlistProductRefDBO).\n"
                  + " Expected:\n" + _infoWishlistProductRef + "\n"
                  + " Found:\n" + _existingWishlistProductRef);
        }
        final HashMap<String, TableInfo.Column> _columnsCartItemsFastSintBackup = new HashMap<String, TableInfo.Column>(5);
        _columnsCartItemsFastSintBackup.put("sku", new TableInfo.Column("sku", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemsFastSintBackup.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemsFastSintBackup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemsFastSintBackup.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemsFastSintBackup.put("style", new TableInfo.Column("style", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartItemsFastSintBackup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCartItemsFastSintBackup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCartItemsFastSintBackup = new TableInfo("cartItemsFastSintBackup", _columnsCartItemsFastSintBackup, _foreignKeysCartItemsFastSintBackup, _indicesCartItemsFastSintBackup);
        final TableInfo _existingCartItemsFastSintBackup = TableInfo.read(db, "cartItemsFastSintBackup");
        if (!_infoCartItemsFastSintBackup.equals(_existingCartItemsFastSintBackup)) {
          return new RoomOpenHelper.ValidationResult(false, "cartItemsFastSintBackup(es.braratra.android.project.local.fastsint.dbo.CartItemFastSintBackupDBO).\n"
                  + " Expected:\n" + _infoCartItemsFastSintBackup + "\n"
                  + " Found:\n" + _existingCartItemsFastSintBackup);
        }
        // Reached only when all four tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bebbcbad558d9cba9166e696a70ee914", "bebbcbad558d9cba9166e696a70ee914");
    // The file name comes from the Room configuration, and the helper is built by the factory it
    // carries, so another SQLite implementation can be plugged in there.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text-search shadow tables or views, so both maps are empty. The table
    // names listed must match the tables above for change notifications to reach observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Wishlist","WishlistItem","WishlistProductRef","cartItemsFastSintBackup");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so either every table is emptied or, on a failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Wishlist`");
      _db.execSQL("DELETE FROM `WishlistItem`");
      _db.execSQL("DELETE FROM `WishlistProductRef`");
      _db.execSQL("DELETE FROM `cartItemsFastSintBackup`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the checkpoint copies write-ahead log content into the main
      // file, then VACUUM reclaims the freed pages. SQLite refuses VACUUM inside a transaction, so
      // it is skipped while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Both DAOs are registered with empty lists, meaning neither needs a type converter supplied
    // to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WishlistDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CartItemFastSintBackupDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so both the spec set and the migration list are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public WishlistDao wishlistDao() {
    // Double-checked creation: the fast path reads the field without locking, and the second check
    // under the lock keeps two threads from each building a DAO, so every caller gets the same
    // instance.
    if (_wishlistDao != null) {
      return _wishlistDao;
    } else {
      synchronized(this) {
        if(_wishlistDao == null) {
          _wishlistDao = new WishlistDao_Impl(this);
        }
        return _wishlistDao;
      }
    }
  }

  @Override
  public CartItemFastSintBackupDao cartItemFastSintBackupDao() {
    // Same lazy single-instance creation as wishlistDao, under the same lock on this database.
    if (_cartItemFastSintBackupDao != null) {
      return _cartItemFastSintBackupDao;
    } else {
      synchronized(this) {
        if(_cartItemFastSintBackupDao == null) {
          _cartItemFastSintBackupDao = new CartItemFastSintBackupDao_Impl(this);
        }
        return _cartItemFastSintBackupDao;
      }
    }
  }
}
