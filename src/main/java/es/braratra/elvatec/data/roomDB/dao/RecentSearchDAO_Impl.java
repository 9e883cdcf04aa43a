/*
 * Persists search terms with a timestamp in the recent_search table and exposes the latest ones as
 * LiveData. insert, delete and deleteAll each run in a transaction on __db; delete and deleteAll
 * use reusable statements that are acquired, bound and released around that transaction. getAll
 * binds its limit once and lets the invalidation tracker rerun the query each time recent_search
 * changes.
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
import es.braratra.elvatec.data.roomDB.entity.RecentSearchDBO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentSearchDAO_Impl implements RecentSearchDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentSearchDBO> __insertionAdapterOfRecentSearchDBO;

  private final Converters __converters = new Converters();

  // Shared DELETE for one term; its single placeholder is rebound on every call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RecentSearchDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentSearchDBO = new EntityInsertionAdapter<RecentSearchDBO>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when a term clashes with an existing key or unique column, the old
        // row is deleted and the new timestamp stored, so repeating a search refreshes it rather
        // than failing.
        return "INSERT OR REPLACE INTO `recent_search` (`query`,`timestamp`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentSearchDBO value) {
        // Placeholder 1 is the query column and 2 the timestamp, in the column order above; the
        // term has no null branch.
        stmt.bindString(1, value.getSearchTerm());
        final Long _tmp = __converters.dateToTimestamp(value.getSearchDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent_search WHERE query = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent_search";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RecentSearchDBO recentSearchDBO) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentSearchDBO.insert(recentSearchDBO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String searchTerm) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null term binds NULL, and query = NULL matches no row, so nothing is deleted.
    if (searchTerm == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, searchTerm);
    }
    // The outer finally releases the statement even when the transaction throws.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<RecentSearchDBO>> getAll(final int maxItems) {
    // Highest stored timestamp first; maxItems caps the rows, with 0 giving an empty list and a
    // negative value giving no cap.
    final String _sql = "SELECT * FROM recent_search ORDER BY timestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, maxItems);
    return __db.getInvalidationTracker().createLiveData(new String[] {"recent_search"}, false, new Callable<List<RecentSearchDBO>>() {
      @Override
      public List<RecentSearchDBO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Unlike the product DAO, the column indices are resolved once per run, before the row
          // loop.
          final int _cursorIndexOfSearchTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
          final int _cursorIndexOfSearchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final List<RecentSearchDBO> _result = new ArrayList<RecentSearchDBO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecentSearchDBO _item;
            final String _tmpSearchTerm;
            _tmpSearchTerm = _cursor.getString(_cursorIndexOfSearchTerm);
            final Date _tmpSearchDate;
            final Long _tmp;
            // A NULL timestamp is passed to the converter as null rather than read as 0.
            if (_cursor.isNull(_cursorIndexOfSearchDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfSearchDate);
            }
            _tmpSearchDate = __converters.fromTimestamp(_tmp);
            _item = new RecentSearchDBO(_tmpSearchTerm,_tmpSearchDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query stays acquired across reruns and is returned to Room only when this callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No converter class is requested from outside; Converters is instantiated in a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
