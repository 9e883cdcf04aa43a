/*
 * Persists product rows in the recent_product table through Room and reads them back as LiveData.
 * Writes go through the insertion adapter, which binds the 29 entity values to INSERT OR REPLACE
 * placeholders in column order, or through a shared DELETE statement; both run inside a
 * transaction on __db. Reads acquire a RoomSQLiteQuery, bind its arguments once, and hand it to
 * the invalidation tracker, which reruns the query whenever recent_product changes. Every row
 * read, single or listed, is rebuilt by one cursor converter that maps columns back by name, so
 * the write binding, the read mapping and the table's columns must all change together.
 */
package es.braratra.elvatec.data.roomDB.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import es.braratra.elvatec.data.roomDB.Converters;
import es.braratra.elvatec.data.roomDB.entity.RecentProductDBO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentProductDAO_Impl implements RecentProductDAO {
  // Owns the transactions for the write methods and supplies the invalidation tracker that drives
  // every LiveData query below.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert; it compiles the statement returned
  // by createQuery and fills it through bind.
  private final EntityInsertionAdapter<RecentProductDBO> __insertionAdapterOfRecentProductDBO;

  // Turns the entity's Date into the Long stored in lastAccess on write and back on read, and
  // converts the untilDate argument of the filtered getAll.
  private final Converters __converters = new Converters();

  // Reusable DELETE statement; callers acquire it and release it again so the compiled statement
  // can be handed out on the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RecentProductDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentProductDBO = new EntityInsertionAdapter<RecentProductDBO>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert whose row clashes with an existing key or unique column
        // delete the old row first, so saving the same product again overwrites its stored values
        // and its lastAccess instead of failing.
        return "INSERT OR REPLACE INTO `recent_product` (`productId`,`partNumber`,`productDetailDisplayReference`,`productDetailReference`,`productDetailDescription`,`categoryId`,`name`,`imageUrl`,`hasSeveralColors`,`selectedColor`,`price`,`priceOld`,`lastAccess`,`section`,`family`,`subfamily`,`gridPosition`,`pathSelf`,`onSpecial`,`uniqueSizeSku`,`style`,`isCustomizable`,`productType`,`photoType`,`familyCode`,`familyName`,`subFamilyCode`,`subFamilyName`,`nameEn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentProductDBO value) {
        // Placeholder numbers follow the column list above: 1 is productId, 13 is lastAccess, 29
        // is nameEn. Adding or reordering a column means renumbering every bind after it.
        stmt.bindLong(1, value.getId());
        // Unlike the nullable columns that follow, partNumber has no bindNull branch, so a null
        // value is not turned into SQL NULL here.
        stmt.bindString(2, value.getPartNumber());
        if (value.getProductDetailDisplayReference() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductDetailDisplayReference());
        }
        if (value.getProductDetailReference() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductDetailReference());
        }
        if (value.getProductDetailDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductDetailDescription());
        }
        // Nullable numbers are checked before binding because unboxing a null Long for bindLong
        // would throw a NullPointerException.
        if (value.getCategoryId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCategoryId());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImageUrl());
        }
        // A nullable Boolean is stored three ways: null as SQL NULL, true as 1, false as 0; the
        // reader maps NULL back to null and any non-zero value back to true.
        final Integer _tmp = value.getHasSeveralColors() == null ? null : (value.getHasSeveralColors() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        if (value.getSelectedColor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSelectedColor());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(11);
        } else {
          // The Float price is widened to double for storage; 19.99f is stored as
          // 19.989999771118164 and narrows back to 19.99f when read with getFloat.
          stmt.bindDouble(11, value.getPrice());
        }
        if (value.getPriceOld() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getPriceOld());
        }
        // The entity's seen date goes into the lastAccess column, which the list queries sort and
        // filter on; if the converter yields null the column is NULL.
        final Long _tmp_1 = __converters.dateToTimestamp(value.getSeenDate());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        if (value.getSection() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSection());
        }
        if (value.getFamily() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFamily());
        }
        if (value.getSubfamily() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSubfamily());
        }
        if (value.getGridPosition() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getGridPosition());
        }
        if (value.getPathSelf() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPathSelf());
        }
        final Integer _tmp_2 = value.getOnSpecial() == null ? null : (value.getOnSpecial() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_2);
        }
        if (value.getUniqueSizeSku() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getUniqueSizeSku());
        }
        if (value.getStyle() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getStyle());
        }
        // isCustomizable is a primitive boolean, so it is written as 1 or 0 and needs no null
        // branch.
        final int _tmp_3 = value.isCustomizable() ? 1 : 0;
        stmt.bindLong(22, _tmp_3);
        if (value.getProductType() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getProductType());
        }
        if (value.getPhotoType() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPhotoType());
        }
        if (value.getFamilyCode() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getFamilyCode());
        }
        if (value.getFamilyName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getFamilyName());
        }
        if (value.getSubFamilyCode() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSubFamilyCode());
        }
        if (value.getSubFamilyName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSubFamilyName());
        }
        if (value.getNameEn() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getNameEn());
        }
      }
    };
    // Removes every row of recent_product; it has no placeholders, so the statement can be
    // executed as soon as it is acquired.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent_product";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RecentProductDBO recentProductDBO) {
    // Room's check that this blocking write is not being made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The insert is marked successful only after the adapter returns; if it throws, endTransaction
    // in finally rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentProductDBO.insert(recentProductDBO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction so the outer finally can give it back whether
    // or not the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returning the statement only after the transaction has ended lets the next deleteAll reuse
      // the same compiled statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<RecentProductDBO>> getAll(final int maxItems) {
    // Sorts on the stored lastAccess value, highest first, and caps the list at maxItems rows.
    final String _sql = "SELECT * FROM recent_product ORDER BY lastAccess DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // maxItems goes straight into LIMIT: 10 gives at most ten rows, 0 gives an empty list, and a
    // negative value removes the cap in SQLite.
    _statement.bindLong(_argIndex, maxItems);
    return __createListLiveData(_statement);
  }

  @Override
  public LiveData<Integer> count() {
    final String _sql = "SELECT count(productId) FROM recent_product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query is rerun whenever recent_product is invalidated, so observers get a fresh count
    // after each insert or delete; false means the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"recent_product"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(productId) skips NULL ids, and an aggregate without GROUP BY returns one row
          // even on an empty table, so an empty table yields 0 rather than null.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The acquired query is reused on every rerun and is only returned to Room's pool when this
      // callable is finalized by the garbage collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<RecentProductDBO>> getAll(final Date untilDate, final int maxItems) {
    // The filter is strict, so a row whose lastAccess equals the converted untilDate is left out;
    // rows are then sorted and capped as in the single-argument getAll.
    final String _sql = "SELECT * FROM recent_product WHERE lastAccess < ? ORDER BY lastAccess DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Long _tmp = __converters.dateToTimestamp(untilDate);
    // A null timestamp is bound as NULL, and lastAccess < NULL is never true, so the list comes
    // back empty.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, maxItems);
    return __createListLiveData(_statement);
  }

  @Override
  public LiveData<RecentProductDBO> find(final long productId) {
    // Looks up one row by productId; the LiveData value is null while no row has that id.
    final String _sql = "SELECT * FROM recent_product WHERE productId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"recent_product"}, false, new Callable<RecentProductDBO>() {
      @Override
      public RecentProductDBO call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final RecentProductDBO _result;
          // Only the first row is converted; any further matching rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_esBraratraElvatecDataRoomDBEntityRecentProductDBO(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The two list queries share one row reader and one LiveData form.
  private LiveData<List<RecentProductDBO>> __createListLiveData(final RoomSQLiteQuery _statement) {
    // Each caller's statement is captured by this callable, so its bound arguments stay fixed for
    // the life of the returned LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[] {"recent_product"}, false, new Callable<List<RecentProductDBO>>() {
      @Override
      public List<RecentProductDBO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the row count; moveToNext starts before the first row, so an
          // empty result returns an empty list, never null.
          final List<RecentProductDBO> _result = new ArrayList<RecentProductDBO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_esBraratraElvatecDataRoomDBEntityRecentProductDBO(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Column indices are looked up by name rather than position, so this works for any SELECT * over
  // recent_product but throws if one of the 29 columns is missing from the cursor. The lookups run
  // again for every row it converts.
  private RecentProductDBO __entityCursorConverter_esBraratraElvatecDataRoomDBEntityRecentProductDBO(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
    final int _cursorIndexOfPartNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "partNumber");
    final int _cursorIndexOfProductDetailDisplayReference = CursorUtil.getColumnIndexOrThrow(_cursor, "productDetailDisplayReference");
    final int _cursorIndexOfProductDetailReference = CursorUtil.getColumnIndexOrThrow(_cursor, "productDetailReference");
    final int _cursorIndexOfProductDetailDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "productDetailDescription");
    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
    final int _cursorIndexOfHasSeveralColors = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSeveralColors");
    final int _cursorIndexOfSelectedColor = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedColor");
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
    final int _cursorIndexOfPriceOld = CursorUtil.getColumnIndexOrThrow(_cursor, "priceOld");
    // The lastAccess column feeds the entity's seen date, mirroring the write binding at
    // placeholder 13.
    final int _cursorIndexOfSeenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAccess");
    final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
    final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
    final int _cursorIndexOfSubfamily = CursorUtil.getColumnIndexOrThrow(_cursor, "subfamily");
    final int _cursorIndexOfGridPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "gridPosition");
    final int _cursorIndexOfPathSelf = CursorUtil.getColumnIndexOrThrow(_cursor, "pathSelf");
    final int _cursorIndexOfOnSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "onSpecial");
    final int _cursorIndexOfUniqueSizeSku = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueSizeSku");
    final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
    final int _cursorIndexOfIsCustomizable = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomizable");
    final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
    final int _cursorIndexOfPhotoType = CursorUtil.getColumnIndexOrThrow(_cursor, "photoType");
    final int _cursorIndexOfFamilyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "familyCode");
    final int _cursorIndexOfFamilyName = CursorUtil.getColumnIndexOrThrow(_cursor, "familyName");
    final int _cursorIndexOfSubFamilyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subFamilyCode");
    final int _cursorIndexOfSubFamilyName = CursorUtil.getColumnIndexOrThrow(_cursor, "subFamilyName");
    final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
    final long _tmpId;
    _tmpId = _cursor.getLong(_cursorIndexOfId);
    final String _tmpPartNumber;
    _tmpPartNumber = _cursor.getString(_cursorIndexOfPartNumber);
    final String _tmpProductDetailDisplayReference;
    _tmpProductDetailDisplayReference = _cursor.getString(_cursorIndexOfProductDetailDisplayReference);
    final String _tmpProductDetailReference;
    _tmpProductDetailReference = _cursor.getString(_cursorIndexOfProductDetailReference);
    final String _tmpProductDetailDescription;
    _tmpProductDetailDescription = _cursor.getString(_cursorIndexOfProductDetailDescription);
    final Long _tmpCategoryId;
    if (_cursor.isNull(_cursorIndexOfCategoryId)) {
      _tmpCategoryId = null;
    } else {
      _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
    }
    final String _tmpName;
    _tmpName = _cursor.getString(_cursorIndexOfName);
    final String _tmpImageUrl;
    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
    final Boolean _tmpHasSeveralColors;
    final Integer _tmp;
    if (_cursor.isNull(_cursorIndexOfHasSeveralColors)) {
      _tmp = null;
    } else {
      _tmp = _cursor.getInt(_cursorIndexOfHasSeveralColors);
    }
    // Any non-zero integer reads as true, so a stored 2 becomes true and 0 becomes false; NULL
    // stays null.
    _tmpHasSeveralColors = _tmp == null ? null : _tmp != 0;
    final String _tmpSelectedColor;
    _tmpSelectedColor = _cursor.getString(_cursorIndexOfSelectedColor);
    final Float _tmpPrice;
    if (_cursor.isNull(_cursorIndexOfPrice)) {
      _tmpPrice = null;
    } else {
      // Prices are read with getFloat, narrowing the double written by bindDouble.
      _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
    }
    final Float _tmpPriceOld;
    if (_cursor.isNull(_cursorIndexOfPriceOld)) {
      _tmpPriceOld = null;
    } else {
      _tmpPriceOld = _cursor.getFloat(_cursorIndexOfPriceOld);
    }
    final Date _tmpSeenDate;
    final Long _tmp_1;
    if (_cursor.isNull(_cursorIndexOfSeenDate)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = _cursor.getLong(_cursorIndexOfSeenDate);
    }
    // The Long, or null for a NULL column, goes through the same Converters instance used on
    // write, so the round trip depends on its two methods matching.
    _tmpSeenDate = __converters.fromTimestamp(_tmp_1);
    final String _tmpSection;
    _tmpSection = _cursor.getString(_cursorIndexOfSection);
    final String _tmpFamily;
    _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
    final String _tmpSubfamily;
    _tmpSubfamily = _cursor.getString(_cursorIndexOfSubfamily);
    final Integer _tmpGridPosition;
    if (_cursor.isNull(_cursorIndexOfGridPosition)) {
      _tmpGridPosition = null;
    } else {
      _tmpGridPosition = _cursor.getInt(_cursorIndexOfGridPosition);
    }
    final String _tmpPathSelf;
    _tmpPathSelf = _cursor.getString(_cursorIndexOfPathSelf);
    final Boolean _tmpOnSpecial;
    final Integer _tmp_2;
    if (_cursor.isNull(_cursorIndexOfOnSpecial)) {
      _tmp_2 = null;
    } else {
      _tmp_2 = _cursor.getInt(_cursorIndexOfOnSpecial);
    }
    _tmpOnSpecial = _tmp_2 == null ? null : _tmp_2 != 0;
    final Long _tmpUniqueSizeSku;
    if (_cursor.isNull(_cursorIndexOfUniqueSizeSku)) {
      _tmpUniqueSizeSku = null;
    } else {
      _tmpUniqueSizeSku = _cursor.getLong(_cursorIndexOfUniqueSizeSku);
    }
    final String _tmpStyle;
    _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
    final boolean _tmpIsCustomizable;
    // There is no isNull check for this column because it is read into a primitive; only a
    // non-zero value gives true.
    final int _tmp_3 = _cursor.getInt(_cursorIndexOfIsCustomizable);
    _tmpIsCustomizable = _tmp_3 != 0;
    final String _tmpProductType;
    _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
    final String _tmpPhotoType;
    _tmpPhotoType = _cursor.getString(_cursorIndexOfPhotoType);
    final String _tmpFamilyCode;
    _tmpFamilyCode = _cursor.getString(_cursorIndexOfFamilyCode);
    final String _tmpFamilyName;
    _tmpFamilyName = _cursor.getString(_cursorIndexOfFamilyName);
    final String _tmpSubFamilyCode;
    _tmpSubFamilyCode = _cursor.getString(_cursorIndexOfSubFamilyCode);
    final String _tmpSubFamilyName;
    _tmpSubFamilyName = _cursor.getString(_cursorIndexOfSubFamilyName);
    final String _tmpNameEn;
    _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
    // Arguments must stay in the entity constructor's order, which is the same order as the
    // columns in the INSERT.
    return new RecentProductDBO(_tmpId,_tmpPartNumber,_tmpProductDetailDisplayReference,_tmpProductDetailReference,_tmpProductDetailDescription,_tmpCategoryId,_tmpName,_tmpImageUrl,_tmpHasSeveralColors,_tmpSelectedColor,_tmpPrice,_tmpPriceOld,_tmpSeenDate,_tmpSection,_tmpFamily,_tmpSubfamily,_tmpGridPosition,_tmpPathSelf,_tmpOnSpecial,_tmpUniqueSizeSku,_tmpStyle,_tmpIsCustomizable,_tmpProductType,_tmpPhotoType,_tmpFamilyCode,_tmpFamilyName,_tmpSubFamilyCode,_tmpSubFamilyName,_tmpNameEn);
  }

  // Returns an empty list, so no converter class is requested from outside; this DAO creates its
  // own Converters instance in a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
