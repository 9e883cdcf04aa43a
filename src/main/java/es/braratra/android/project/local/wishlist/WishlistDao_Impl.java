/*
 * Reads and writes wishlists and their items in a local SQLite database through Room, turning each
 * row into a WishlistDBO or WishlistItemDBO and back. Writes go through two INSERT OR REPLACE
 * insertion adapters and two shared DELETE statements. Reads run SELECT queries and map cursor
 * rows field by field. Dates pass through a single Converters instance in both directions, and the
 * shared flag is stored as 0/1. Every operation runs inside CoroutinesRoom.execute as a suspending
 * call; items point to their wishlist only through the wishlistName text column, so clearing one
 * table leaves the other untouched.
 */
package es.braratra.android.project.local.wishlist;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import es.braratra.android.project.local.converter.Converters;
import es.braratra.android.project.local.wishlist.dbo.WishlistDBO;
import es.braratra.android.project.local.wishlist.dbo.WishlistItemDBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each public or protected method returns Object because it is a Kotlin suspending call: the
 * Continuation receives the result, and the return value is either that result or the coroutine
 * suspension marker.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WishlistDao_Impl extends WishlistDao {
  // Database that every adapter, shared statement, query and transaction in this class runs
  // against; Room supplies it when it creates the DAO.
  private final RoomDatabase __db;

  // Writes whole WishlistDBO rows; both insert overloads use it, so any change to the Wishlist
  // columns must change its query and its bind together.
  private final EntityInsertionAdapter<WishlistDBO> __insertionAdapterOfWishlistDBO;

  // Writes WishlistItemDBO rows; saveItems is its only user.
  private final EntityInsertionAdapter<WishlistItemDBO> __insertionAdapterOfWishlistItemDBO;

  // Reusable DELETE for the Wishlist table: callers acquire it, run it and release it so the
  // compiled statement can be shared across calls.
  private final SharedSQLiteStatement __preparedStmtOfClearWishlists;

  private final SharedSQLiteStatement __preparedStmtOfClearWishlistItems;

  // One converter object serves both directions: dateToTimestamp when binding and fromTimestamp
  // when reading, so a stored Date must round-trip through this pair.
  private final Converters __converters = new Converters();

  // The constructor only defines the SQL and binding logic; no statement is executed until one of
  // the methods below runs.
  public WishlistDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWishlistDBO = new EntityInsertionAdapter<WishlistDBO>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes with an existing key or unique constraint is deleted and the new one
        // inserted, so saving a wishlist again overwrites it instead of failing; the fifteen
        // placeholders are numbered 1 to 15 in exactly this column order, which the bind method
        // relies on.
        return "INSERT OR REPLACE INTO `Wishlist` (`creationDate`,`modificationDate`,`name`,`sharedToken`,`shared`,`wishlistKind`,`wishlistType`,`description`,`eventDate`,`userName`,`userLastName`,`wishlistSubtype`,`validationCode`,`pin`,`lastRefreshed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one entity into the placeholders; each nullable field that is null binds SQL NULL
      // rather than throwing.
      @Override
      public void bind(SupportSQLiteStatement stmt, WishlistDBO value) {
        // Dates are stored as Long timestamps; a null Long from the converter becomes NULL in the
        // column.
        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getCreationDate());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __converters.dateToTimestamp(value.getModificationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp_1);
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getSharedToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSharedToken());
        }
        // The Boolean shared flag becomes an integer, e.g. true binds 1, false binds 0 and null
        // binds NULL at index 5; the reads below turn any non-zero value back into true.
        final Integer _tmp_2;
        if (value.getShared() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getShared() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
        if (value.getWishlistKind() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWishlistKind());
        }
        if (value.getWishlistType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWishlistType());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        // Event date goes to index 9, after description, matching the ninth column name in the
        // query.
        final Long _tmp_3;
        _tmp_3 = __converters.dateToTimestamp(value.getEventDate());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        if (value.getUserName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserName());
        }
        if (value.getUserLastName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserLastName());
        }
        if (value.getWishlistSubtype() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWishlistSubtype());
        }
        if (value.getValidationCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getValidationCode());
        }
        if (value.getPin() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPin());
        }
        // Last placeholder; adding a column means adding a placeholder to the query and a bind
        // here at the next index.
        final Long _tmp_4;
        _tmp_4 = __converters.dateToTimestamp(value.getLastRefreshed());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_4);
        }
      }
    };
    this.__insertionAdapterOfWishlistItemDBO = new EntityInsertionAdapter<WishlistItemDBO>(__db) {
      @Override
      public String createQuery() {
        // Six columns in this order map to bind indexes 1 to 6; wishlistName is the text that
        // getItemsFromWishlist later matches.
        return "INSERT OR REPLACE INTO `WishlistItem` (`categoryId`,`catentryId`,`productId`,`quantity`,`partnumber`,`wishlistName`) VALUES (?,?,?,?,?,?)";
      }

      // Only categoryId, partnumber and wishlistName can be null; the other three getters are
      // bound directly as longs.
      @Override
      public void bind(SupportSQLiteStatement stmt, WishlistItemDBO value) {
        if (value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCategoryId());
        }
        // catentryId, productId and quantity are bound with no null check, so they always hold a
        // number.
        stmt.bindLong(2, value.getCatentryId());
        stmt.bindLong(3, value.getProductId());
        stmt.bindLong(4, value.getQuantity());
        if (value.getPartnumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPartnumber());
        }
        if (value.getWishlistName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWishlistName());
        }
      }
    };
    // Deletes every wishlist row and nothing in WishlistItem, so items whose wishlistName no
    // longer exists stay in the database until clearWishlistItems runs.
    this.__preparedStmtOfClearWishlists = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Wishlist";
        return _query;
      }
    };
    // Deletes every item row of every wishlist.
    this.__preparedStmtOfClearWishlistItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WishlistItem";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction: if any row throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back the rows already written. An empty list commits an empty
  // transaction.
  @Override
  protected Object insert(final List<? extends WishlistDBO> items,
      final Continuation<? super Unit> continuation) {
    // Passing true asks Room to run the Callable as a write on its transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWishlistDBO.insert(items);
          // Marking success before endTransaction is what makes the commit happen; returning Unit
          // satisfies the suspending call's Unit result.
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          // Runs on success and on failure, so the transaction is always closed and the database
          // is not left locked.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Single-row form of the list insert above, with the same replace and rollback behaviour.
  @Override
  protected Object insert(final WishlistDBO item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWishlistDBO.insert(item);
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Saves items in one transaction; rows with the same key as existing ones replace them rather
  // than being added twice.
  @Override
  public Object saveItems(final List<WishlistItemDBO> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWishlistItemDBO.insert(items);
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Wipes the Wishlist table in a transaction and returns Unit; the deleted-row count from
  // executeUpdateDelete is discarded.
  @Override
  public Object clearWishlists(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken from the shared slot before the transaction begins, so if
        // beginTransaction throws the finally block is never reached and release is not called.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearWishlists.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing after endTransaction hands the compiled statement back for reuse whether the
          // delete succeeded or threw.
          __preparedStmtOfClearWishlists.release(_stmt);
        }
      }
    }, continuation);
  }

  // Same acquire, delete, commit and release sequence as clearWishlists, applied to WishlistItem.
  @Override
  public Object clearWishlistItems(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearWishlistItems.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearWishlistItems.release(_stmt);
        }
      }
    }, continuation);
  }

  // Loads every wishlist sorted by name; under SQLite's default binary ordering NULL names sort
  // first and uppercase letters before lowercase ones.
  @Override
  public Object getWishlists(final Continuation<? super List<WishlistDBO>> continuation) {
    final String _sql = "SELECT * FROM Wishlist ORDER BY name ASC";
    // The query has zero bind arguments; it is acquired here on the caller's thread and released
    // inside the Callable once reading finishes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // False runs the read outside a transaction on Room's query executor.
    return CoroutinesRoom.execute(__db, false, new Callable<List<WishlistDBO>>() {
      @Override
      public List<WishlistDBO> call() throws Exception {
        // Runs the query without copying the cursor and with no cancellation signal; the cursor
        // must be closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop; getColumnIndexOrThrow
          // throws if the table lacks a column, so a schema without any of these fifteen names
          // fails here rather than mid-loop.
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modificationDate");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSharedToken = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedToken");
          final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
          final int _cursorIndexOfWishlistKind = CursorUtil.getColumnIndexOrThrow(_cursor, "wishlistKind");
          final int _cursorIndexOfWishlistType = CursorUtil.getColumnIndexOrThrow(_cursor, "wishlistType");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDate");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfUserLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "userLastName");
          final int _cursorIndexOfWishlistSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "wishlistSubtype");
          final int _cursorIndexOfValidationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "validationCode");
          final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
          final int _cursorIndexOfLastRefreshed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefreshed");
          // Sizing the list by the cursor's row count avoids regrowing it; zero rows yields an
          // empty list, not null.
          final List<WishlistDBO> _result = new ArrayList<WishlistDBO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WishlistDBO _item;
            final Long _tmp;
            // A NULL timestamp is kept as a null Long, never read with getLong, and fromTimestamp
            // decides what Date to return for it.
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            final Date _tmp_1;
            _tmp_1 = __converters.fromTimestamp(_tmp);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfModificationDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfModificationDate);
            }
            final Date _tmp_3;
            _tmp_3 = __converters.fromTimestamp(_tmp_2);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpSharedToken;
            _tmpSharedToken = _cursor.getString(_cursorIndexOfSharedToken);
            final Boolean _tmpShared;
            final Integer _tmp_4;
            // NULL stays null, 0 becomes false and any other integer becomes true, e.g. a stored 2
            // reads back as true.
            if (_cursor.isNull(_cursorIndexOfShared)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfShared);
            }
            _tmpShared = _tmp_4 == null ? null : _tmp_4 != 0;
            final String _tmpWishlistKind;
            _tmpWishlistKind = _cursor.getString(_cursorIndexOfWishlistKind);
            final String _tmpWishlistType;
            _tmpWishlistType = _cursor.getString(_cursorIndexOfWishlistType);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEventDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfEventDate);
            }
            final Date _tmp_6;
            _tmp_6 = __converters.fromTimestamp(_tmp_5);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            final String _tmpUserLastName;
            _tmpUserLastName = _cursor.getString(_cursorIndexOfUserLastName);
            final String _tmpWishlistSubtype;
            _tmpWishlistSubtype = _cursor.getString(_cursorIndexOfWishlistSubtype);
            final String _tmpValidationCode;
            _tmpValidationCode = _cursor.getString(_cursorIndexOfValidationCode);
            final String _tmpPin;
            _tmpPin = _cursor.getString(_cursorIndexOfPin);
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLastRefreshed)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfLastRefreshed);
            }
            final Date _tmp_8;
            _tmp_8 = __converters.fromTimestamp(_tmp_7);
            // Constructor arguments follow the table's column order, the same order the insertion
            // adapter binds in.
            _item = new WishlistDBO(_tmp_1,_tmp_3,_tmpName,_tmpSharedToken,_tmpShared,_tmpWishlistKind,_tmpWishlistType,_tmpDescription,_tmp_6,_tmpUserName,_tmpUserLastName,_tmpWishlistSubtype,_tmpValidationCode,_tmpPin,_tmp_8);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both the cursor and the pooled query are released even when mapping throws, so the
          // pooled statement can be reused.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns all items whose wishlistName equals the given name, in no fixed order since the query
  // has no ORDER BY.
  @Override
  public Object getItemsFromWishlist(final String wishlistName,
      final Continuation<? super List<WishlistItemDBO>> continuation) {
    final String _sql = "SELECT * FROM WishlistItem WHERE wishlistName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and in SQL wishlistName=NULL is never true, so a null argument
    // always produces an empty list.
    if (wishlistName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wishlistName);
    }
    // The arguments are bound before execute, so the Callable only runs the prepared query and
    // reads rows.
    return CoroutinesRoom.execute(__db, false, new Callable<List<WishlistItemDBO>>() {
      @Override
      public List<WishlistItemDBO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCatentryId = CursorUtil.getColumnIndexOrThrow(_cursor, "catentryId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfPartnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "partnumber");
          final int _cursorIndexOfWishlistName = CursorUtil.getColumnIndexOrThrow(_cursor, "wishlistName");
          // Six column indexes are resolved once; the list is empty, not null, when no item
          // matches.
          final List<WishlistItemDBO> _result = new ArrayList<WishlistItemDBO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WishlistItemDBO _item;
            final Long _tmpCategoryId;
            // categoryId is the only numeric column read as a nullable Long; the next three are
            // read straight into primitive longs.
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            }
            final long _tmpCatentryId;
            _tmpCatentryId = _cursor.getLong(_cursorIndexOfCatentryId);
            final long _tmpProductId;
            _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            final long _tmpQuantity;
            _tmpQuantity = _cursor.getLong(_cursorIndexOfQuantity);
            final String _tmpPartnumber;
            _tmpPartnumber = _cursor.getString(_cursorIndexOfPartnumber);
            final String _tmpWishlistName;
            _tmpWishlistName = _cursor.getString(_cursorIndexOfWishlistName);
            // Argument order matches the insert column order: categoryId, catentryId, productId,
            // quantity, partnumber, wishlistName.
            _item = new WishlistItemDBO(_tmpCategoryId,_tmpCatentryId,_tmpProductId,_tmpQuantity,_tmpPartnumber,_tmpWishlistName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns the wishlist with the given name, or null when none matches; a null name binds NULL
  // and so always returns null.
  @Override
  public Object getWishlist(final String name, final Continuation<? super WishlistDBO> continuation) {
    // LIMIT 1 keeps at most one row; if several rows shared a name, which one is returned is not
    // fixed because there is no ORDER BY.
    final String _sql = "SELECT * FROM Wishlist WHERE name = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<WishlistDBO>() {
      @Override
      public WishlistDBO call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modificationDate");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSharedToken = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedToken");
          final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
          final int _cursorIndexOfWishlistKind = CursorUtil.getColumnIndexOrThrow(_cursor, "wishlistKind");
          final int _cursorIndexOfWishlistType = CursorUtil.getColumnIndexOrThrow(_cursor, "wishlistType");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDate");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfUserLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "userLastName");
          final int _cursorIndexOfWishlistSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "wishlistSubtype");
          final int _cursorIndexOfValidationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "validationCode");
          final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
          final int _cursorIndexOfLastRefreshed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefreshed");
          final WishlistDBO _result;
          // moveToFirst is false on an empty result, which sends control to the null branch below;
          // otherwise the first row is mapped exactly as in getWishlists.
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            final Date _tmp_1;
            _tmp_1 = __converters.fromTimestamp(_tmp);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfModificationDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfModificationDate);
            }
            final Date _tmp_3;
            _tmp_3 = __converters.fromTimestamp(_tmp_2);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpSharedToken;
            _tmpSharedToken = _cursor.getString(_cursorIndexOfSharedToken);
            final Boolean _tmpShared;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfShared)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfShared);
            }
            // Same 0/1 mapping as the list read: NULL gives null, 0 gives false, any other value
            // true.
            _tmpShared = _tmp_4 == null ? null : _tmp_4 != 0;
            final String _tmpWishlistKind;
            _tmpWishlistKind = _cursor.getString(_cursorIndexOfWishlistKind);
            final String _tmpWishlistType;
            _tmpWishlistType = _cursor.getString(_cursorIndexOfWishlistType);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEventDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfEventDate);
            }
            final Date _tmp_6;
            _tmp_6 = __converters.fromTimestamp(_tmp_5);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            final String _tmpUserLastName;
            _tmpUserLastName = _cursor.getString(_cursorIndexOfUserLastName);
            final String _tmpWishlistSubtype;
            _tmpWishlistSubtype = _cursor.getString(_cursorIndexOfWishlistSubtype);
            final String _tmpValidationCode;
            _tmpValidationCode = _cursor.getString(_cursorIndexOfValidationCode);
            final String _tmpPin;
            _tmpPin = _cursor.getString(_cursorIndexOfPin);
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLastRefreshed)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfLastRefreshed);
            }
            final Date _tmp_8;
            _tmp_8 = __converters.fromTimestamp(_tmp_7);
            _result = new WishlistDBO(_tmp_1,_tmp_3,_tmpName,_tmpSharedToken,_tmpShared,_tmpWishlistKind,_tmpWishlistType,_tmpDescription,_tmp_6,_tmpUserName,_tmpUserLastName,_tmpWishlistSubtype,_tmpValidationCode,_tmpPin,_tmp_8);
          } else {
            // No matching row gives a null result rather than an exception, so callers must handle
            // null.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen on both the found and
          // not-found paths and when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
