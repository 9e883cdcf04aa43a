/*
 * Implements data access for the cartItemsFastSintBackup table, running each operation as a
 * suspend call through CoroutinesRoom.execute on the shared RoomDatabase. The two insert overloads
 * and deleteAll each run inside a transaction that is marked successful only after the statement
 * completes, so an exception rolls the change back. getAll reads every row and maps each one into
 * a CartItemFastSintBackupDBO. The insertion adapter and the DELETE statement are created once in
 * the constructor and reused by every call.
 */
package es.braratra.android.project.local.fastsint;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import es.braratra.android.project.local.fastsint.dbo.CartItemFastSintBackupDBO;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CartItemFastSintBackupDao_Impl extends CartItemFastSintBackupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CartItemFastSintBackupDBO> __insertionAdapterOfCartItemFastSintBackupDBO;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CartItemFastSintBackupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCartItemFastSintBackupDBO = new EntityInsertionAdapter<CartItemFastSintBackupDBO>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that collides with an existing key replaces that row
        // instead of failing. The five placeholders map to bind positions 1 to 5: sku, quantity,
        // id, parentId, style.
        return "INSERT OR REPLACE INTO `cartItemsFastSintBackup` (`sku`,`quantity`,`id`,`parentId`,`style`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartItemFastSintBackupDBO value) {
        stmt.bindLong(1, value.getSku());
        stmt.bindLong(2, value.getQuantity());
        stmt.bindLong(3, value.getId());
        stmt.bindLong(4, value.getParentId());
        // style is the only field that can be null. A null style is bound as SQL NULL rather than
        // passed to bindString, while the four numeric fields always go through bindLong.
        if (value.getStyle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStyle());
        }
      }
    };
    // SharedSQLiteStatement keeps one compiled DELETE for reuse: acquire() hands the statement out
    // and release() returns it for the next caller.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cartItemsFastSintBackup";
        return _query;
      }
    };
  }

  /**
   * The true flag tells CoroutinesRoom the work is transactional. The whole list is written in one
   * transaction, so either every row lands or, if any insert throws, none do.
   */
  @Override
  protected Object insert(final List<? extends CartItemFastSintBackupDBO> items,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCartItemFastSintBackupDBO.insert(items);
          // setTransactionSuccessful must run after the insert and before endTransaction. If the
          // insert throws, the finally block ends the transaction without it and the changes roll
          // back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes a single item with the same transaction and replace-on-conflict behaviour as the list
   * overload.
   */
  @Override
  protected Object insert(final CartItemFastSintBackupDBO item, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCartItemFastSintBackupDBO.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released in finally after
        // endTransaction, so it goes back to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // Removes every row; on an empty table this succeeds and changes nothing.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Reads every row; the false flag marks the query as non-transactional.
   */
  @Override
  public Object getAll(Continuation<? super List<CartItemFastSintBackupDBO>> continuation) {
    final String _sql = "SELECT * FROM cartItemsFastSintBackup";
    // The SQL has no placeholders, hence a bind-argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<CartItemFastSintBackupDBO>>() {
      @Override
      public List<CartItemFastSintBackupDBO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop. A missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
          // The list is presized to the cursor's row count. An empty table yields an empty list,
          // not null.
          final List<CartItemFastSintBackupDBO> _result = new ArrayList<CartItemFastSintBackupDBO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CartItemFastSintBackupDBO _item;
            final long _tmpSku;
            _tmpSku = _cursor.getLong(_cursorIndexOfSku);
            final long _tmpQuantity;
            _tmpQuantity = _cursor.getLong(_cursorIndexOfQuantity);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpParentId;
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            final String _tmpStyle;
            // A NULL style comes back as null, matching how bind stores a null style.
            _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
            _item = new CartItemFastSintBackupDBO(_tmpSku,_tmpQuantity,_tmpId,_tmpParentId,_tmpStyle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both the cursor and the pooled query are released in finally, so they are freed even
          // if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
