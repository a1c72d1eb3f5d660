/*
 * Stores and reads Tasbeha rows in the Room database through the TasbehatDao interface. Each row
 * holds an id, Arabic and English text fields, three integer counters and a canDelete flag. The
 * constructor prepares five statements once against the shared database and keeps them in fields.
 * The write methods (insert, insertAll, update, delete, reset) each run one statement inside a
 * transaction through CoroutinesRoom.execute. The read methods build a one-off query, walk its
 * cursor, and rebuild Tasbeha objects by column name. Every method takes a Continuation and
 * returns Object, so callers use them as suspend functions and get results through the
 * continuation.
 */
package com.jaltevik.athaan.data.datasource.local.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jaltevik.athaan.data.model.Tasbeha;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TasbehatDao_Impl implements TasbehatDao {
  // The one database that owns the Tasbeha table. Every transaction, adapter and query in this
  // class runs against it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Tasbeha> __insertionAdapterOfTasbeha;

  // Uses the same REPLACE statement as the adapter above. It is kept as a separate instance so
  // that single inserts from insert() and batches from insertAll() each hold their own compiled
  // statement.
  private final EntityInsertionAdapter<Tasbeha> __insertionAdapterOfTasbeha_1;

  // Matches rows by id only. The entity's other fields play no part in choosing which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<Tasbeha> __deletionAdapterOfTasbeha;

  private final EntityDeletionOrUpdateAdapter<Tasbeha> __updateAdapterOfTasbeha;

  // Created once and reused on every resetAllHistoryCounters call. Each use must pair acquire with
  // release.
  private final SharedSQLiteStatement __preparedStmtOfResetAllHistoryCounters;

  // Every adapter and statement is bound to the database passed in here. Their SQL texts must
  // match the Tasbeha table's column names exactly, or the binds and cursor lookups below will
  // fail.
  public TasbehatDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // This adapter backs insertAll. The second REPLACE adapter below backs single inserts.
    this.__insertionAdapterOfTasbeha = new EntityInsertionAdapter<Tasbeha>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A Tasbeha whose id is 0 is written with a NULL id through nullif, so the database
        // chooses the key for that row. Any other id is stored exactly as given, and if that id
        // already exists, REPLACE overwrites that row.
        return "INSERT OR REPLACE INTO `Tasbeha` (`id`,`ar_text`,`ar_fdl`,`en_text`,`en_fdl`,`counter`,`count`,`historyCounter`,`canDelete`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Tasbeha entity) {
        // Parameter indexes start at 1 and follow the column list in createQuery. Reordering
        // either side without the other would store each value in the wrong column.
        statement.bindLong(1, entity.getId());
        // Each text column binds SQL NULL when its getter returns null. The read methods turn that
        // NULL back into a null String, so the value survives a round trip.
        if (entity.getAr_text() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAr_text());
        }
        if (entity.getAr_fdl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAr_fdl());
        }
        if (entity.getEn_text() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEn_text());
        }
        if (entity.getEn_fdl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEn_fdl());
        }
        // The counter, count and historyCounter values are bound as longs. The read side takes
        // them back with getInt, matching the entity's int fields.
        statement.bindLong(6, entity.getCounter());
        statement.bindLong(7, entity.getCount());
        statement.bindLong(8, entity.getHistoryCounter());
        // SQLite has no boolean column type, so canDelete is stored as 1 or 0. The readers treat
        // any nonzero value as true.
        final int _tmp = entity.getCanDelete() ? 1 : 0;
        statement.bindLong(9, _tmp);
      }
    };
    this.__insertionAdapterOfTasbeha_1 = new EntityInsertionAdapter<Tasbeha>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same column list and binding as the adapter above: REPLACE removes any row with the
        // same id first. Its counter, count and historyCounter are then overwritten by the values
        // in the entity, not merged with them.
        return "INSERT OR REPLACE INTO `Tasbeha` (`id`,`ar_text`,`ar_fdl`,`en_text`,`en_fdl`,`counter`,`count`,`historyCounter`,`canDelete`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Tasbeha entity) {
        // Binding matches the first adapter index for index. A new column must be added to both
        // adapters and to the update adapter, or the rows they write will differ.
        statement.bindLong(1, entity.getId());
        if (entity.getAr_text() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAr_text());
        }
        if (entity.getAr_fdl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAr_fdl());
        }
        if (entity.getEn_text() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEn_text());
        }
        if (entity.getEn_fdl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEn_fdl());
        }
        statement.bindLong(6, entity.getCounter());
        statement.bindLong(7, entity.getCount());
        statement.bindLong(8, entity.getHistoryCounter());
        final int _tmp = entity.getCanDelete() ? 1 : 0;
        statement.bindLong(9, _tmp);
      }
    };
    this.__deletionAdapterOfTasbeha = new EntityDeletionOrUpdateAdapter<Tasbeha>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // If no row has this id, the statement changes nothing and raises no error.
        return "DELETE FROM `Tasbeha` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Tasbeha entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfTasbeha = new EntityDeletionOrUpdateAdapter<Tasbeha>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Overwrites every column of the row found by id. If no row has that id, nothing changes
        // and no row is created. OR ABORT makes a constraint failure throw, and that exception
        // then ends update()'s transaction without committing.
        return "UPDATE OR ABORT `Tasbeha` SET `id` = ?,`ar_text` = ?,`ar_fdl` = ?,`en_text` = ?,`en_fdl` = ?,`counter` = ?,`count` = ?,`historyCounter` = ?,`canDelete` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Tasbeha entity) {
        // Parameter 1 sets id and parameter 10 selects the row. Both come from the same getId(),
        // so this statement never moves a row to a different key.
        statement.bindLong(1, entity.getId());
        if (entity.getAr_text() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAr_text());
        }
        if (entity.getAr_fdl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAr_fdl());
        }
        if (entity.getEn_text() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEn_text());
        }
        if (entity.getEn_fdl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEn_fdl());
        }
        statement.bindLong(6, entity.getCounter());
        statement.bindLong(7, entity.getCount());
        statement.bindLong(8, entity.getHistoryCounter());
        final int _tmp = entity.getCanDelete() ? 1 : 0;
        statement.bindLong(9, _tmp);
        statement.bindLong(10, entity.getId());
      }
    };
    this.__preparedStmtOfResetAllHistoryCounters = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so it zeroes historyCounter in every row. The counter and count
        // columns are left as they are.
        final String _query = "UPDATE Tasbeha SET historyCounter = 0";
        return _query;
      }
    };
  }

  // Stores the whole list in one transaction using the REPLACE semantics of the first insertion
  // adapter. A list item with id 0 gets a new key, and any other id replaces the existing row with
  // that id.
  @Override
  public Object insertAll(final List<Tasbeha> items, final Continuation<? super Unit> $completion) {
    // The true argument tells CoroutinesRoom that this callable writes inside a transaction. The
    // body still opens the transaction itself.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If any item fails to insert, the exception skips setTransactionSuccessful and
        // endTransaction rolls back the whole batch. So either every item is stored or none is. An
        // empty list still opens and commits a transaction that changes nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTasbeha.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts or replaces one row and returns Unit. A key that the database chooses for an id of 0
  // is not reported back to the caller.
  @Override
  public Object insert(final Tasbeha counter, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The transaction starts before the insert and ends in finally. If the insert throws,
        // setTransactionSuccessful is skipped and the row is not committed.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTasbeha_1.insert(counter);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the row whose id equals counter.getId(). The value is wrapped in a transaction like
  // the other writes.
  @Override
  public Object delete(final Tasbeha counter, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows were deleted, either 0 or 1 here. That count is dropped.
          __deletionAdapterOfTasbeha.handle(counter);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes every field of the entity back to the row with the same id. To add a new row, use
  // insert instead.
  @Override
  public Object update(final Tasbeha counter, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count from handle is dropped, so updating an absent id completes
          // silently.
          __updateAdapterOfTasbeha.handle(counter);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Zeroes historyCounter across the whole table in a single transaction.
  @Override
  public Object resetAllHistoryCounters(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally. That
        // order makes release happen even when the update or the commit throws, so later calls can
        // reuse the shared statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetAllHistoryCounters.acquire();
        try {
          __db.beginTransaction();
          try {
            // The number of rows changed is not returned, so an empty table still completes
            // normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfResetAllHistoryCounters.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns every row with no ORDER BY. The list follows whatever order SQLite produces, and
  // callers should not rely on id order.
  @Override
  public Object getTasbehat(final Continuation<? super List<Tasbeha>> $completion) {
    final String _sql = "SELECT * FROM Tasbeha";
    // The query has no arguments, so it is acquired with 0 bind slots. The finally block releases
    // it once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument marks this as a read that runs outside a transaction. The cancellation
    // signal created above goes to execute along with the callable.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Tasbeha>>() {
      @Override
      @NonNull
      public List<Tasbeha> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. A missing column throws
          // at once instead of yielding wrong values for each row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfArText = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_text");
          final int _cursorIndexOfArFdl = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_fdl");
          final int _cursorIndexOfEnText = CursorUtil.getColumnIndexOrThrow(_cursor, "en_text");
          final int _cursorIndexOfEnFdl = CursorUtil.getColumnIndexOrThrow(_cursor, "en_fdl");
          final int _cursorIndexOfCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "counter");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfHistoryCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "historyCounter");
          final int _cursorIndexOfCanDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "canDelete");
          // The cursor's row count is used as the starting capacity, so the list does not grow
          // while it is filled.
          final List<Tasbeha> _result = new ArrayList<Tasbeha>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Tasbeha _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpAr_text;
            if (_cursor.isNull(_cursorIndexOfArText)) {
              _tmpAr_text = null;
            } else {
              _tmpAr_text = _cursor.getString(_cursorIndexOfArText);
            }
            final String _tmpAr_fdl;
            if (_cursor.isNull(_cursorIndexOfArFdl)) {
              _tmpAr_fdl = null;
            } else {
              _tmpAr_fdl = _cursor.getString(_cursorIndexOfArFdl);
            }
            final String _tmpEn_text;
            if (_cursor.isNull(_cursorIndexOfEnText)) {
              _tmpEn_text = null;
            } else {
              _tmpEn_text = _cursor.getString(_cursorIndexOfEnText);
            }
            final String _tmpEn_fdl;
            if (_cursor.isNull(_cursorIndexOfEnFdl)) {
              _tmpEn_fdl = null;
            } else {
              _tmpEn_fdl = _cursor.getString(_cursorIndexOfEnFdl);
            }
            final int _tmpCounter;
            _tmpCounter = _cursor.getInt(_cursorIndexOfCounter);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final int _tmpHistoryCounter;
            _tmpHistoryCounter = _cursor.getInt(_cursorIndexOfHistoryCounter);
            final boolean _tmpCanDelete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCanDelete);
            // canDelete is rebuilt from its stored integer: 0 becomes false and any other value
            // becomes true.
            _tmpCanDelete = _tmp != 0;
            _item = new Tasbeha(_tmpId,_tmpAr_text,_tmpAr_fdl,_tmpEn_text,_tmpEn_fdl,_tmpCounter,_tmpCount,_tmpHistoryCounter,_tmpCanDelete);
            _result.add(_item);
          }
          // An empty table gives an empty list, never null.
          return _result;
        } finally {
          // The cursor is closed before the query is released. Both happen whether mapping
          // succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up one row by its primary key and completes with null when no row has that id.
  @Override
  public Object getTasbehaById(final int itemId, final Continuation<? super Tasbeha> $completion) {
    final String _sql = "SELECT * FROM Tasbeha WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder takes itemId, widened to long for binding.
    _statement.bindLong(_argIndex, itemId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Tasbeha>() {
      @Override
      @Nullable
      public Tasbeha call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfArText = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_text");
          final int _cursorIndexOfArFdl = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_fdl");
          final int _cursorIndexOfEnText = CursorUtil.getColumnIndexOrThrow(_cursor, "en_text");
          final int _cursorIndexOfEnFdl = CursorUtil.getColumnIndexOrThrow(_cursor, "en_fdl");
          final int _cursorIndexOfCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "counter");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfHistoryCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "historyCounter");
          final int _cursorIndexOfCanDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "canDelete");
          final Tasbeha _result;
          // LIMIT 1 allows at most one row. moveToFirst returns false when there is none, and that
          // leads to the null branch.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpAr_text;
            if (_cursor.isNull(_cursorIndexOfArText)) {
              _tmpAr_text = null;
            } else {
              _tmpAr_text = _cursor.getString(_cursorIndexOfArText);
            }
            final String _tmpAr_fdl;
            if (_cursor.isNull(_cursorIndexOfArFdl)) {
              _tmpAr_fdl = null;
            } else {
              _tmpAr_fdl = _cursor.getString(_cursorIndexOfArFdl);
            }
            final String _tmpEn_text;
            if (_cursor.isNull(_cursorIndexOfEnText)) {
              _tmpEn_text = null;
            } else {
              _tmpEn_text = _cursor.getString(_cursorIndexOfEnText);
            }
            final String _tmpEn_fdl;
            if (_cursor.isNull(_cursorIndexOfEnFdl)) {
              _tmpEn_fdl = null;
            } else {
              _tmpEn_fdl = _cursor.getString(_cursorIndexOfEnFdl);
            }
            final int _tmpCounter;
            _tmpCounter = _cursor.getInt(_cursorIndexOfCounter);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final int _tmpHistoryCounter;
            _tmpHistoryCounter = _cursor.getInt(_cursorIndexOfHistoryCounter);
            final boolean _tmpCanDelete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCanDelete);
            _tmpCanDelete = _tmp != 0;
            _result = new Tasbeha(_tmpId,_tmpAr_text,_tmpAr_fdl,_tmpEn_text,_tmpEn_fdl,_tmpCounter,_tmpCount,_tmpHistoryCounter,_tmpCanDelete);
          } else {
            // The method is marked @Nullable on this path. Callers must handle a missing id.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Finds the row with the smallest id strictly greater than itemId. With ids 3, 5 and 9, an
  // itemId of 5 gives row 9. An itemId of 0 gives row 3, and an itemId of 9 gives null because the
  // search does not wrap around to the first row.
  @Override
  public Object getNextTasbeha(final int itemId, final Continuation<? super Tasbeha> $completion) {
    // ORDER BY id ASC together with LIMIT 1 is what picks the nearest following id. Without the
    // ordering, any row with a larger id could come back.
    final String _sql = "SELECT * FROM Tasbeha WHERE id > ? ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, itemId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Tasbeha>() {
      @Override
      @Nullable
      public Tasbeha call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfArText = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_text");
          final int _cursorIndexOfArFdl = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_fdl");
          final int _cursorIndexOfEnText = CursorUtil.getColumnIndexOrThrow(_cursor, "en_text");
          final int _cursorIndexOfEnFdl = CursorUtil.getColumnIndexOrThrow(_cursor, "en_fdl");
          final int _cursorIndexOfCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "counter");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfHistoryCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "historyCounter");
          final int _cursorIndexOfCanDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "canDelete");
          final Tasbeha _result;
          // The mapping matches getTasbehaById field for field. Changes to the Tasbeha constructor
          // must be made in all three readers.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpAr_text;
            if (_cursor.isNull(_cursorIndexOfArText)) {
              _tmpAr_text = null;
            } else {
              _tmpAr_text = _cursor.getString(_cursorIndexOfArText);
            }
            final String _tmpAr_fdl;
            if (_cursor.isNull(_cursorIndexOfArFdl)) {
              _tmpAr_fdl = null;
            } else {
              _tmpAr_fdl = _cursor.getString(_cursorIndexOfArFdl);
            }
            final String _tmpEn_text;
            if (_cursor.isNull(_cursorIndexOfEnText)) {
              _tmpEn_text = null;
            } else {
              _tmpEn_text = _cursor.getString(_cursorIndexOfEnText);
            }
            final String _tmpEn_fdl;
            if (_cursor.isNull(_cursorIndexOfEnFdl)) {
              _tmpEn_fdl = null;
            } else {
              _tmpEn_fdl = _cursor.getString(_cursorIndexOfEnFdl);
            }
            final int _tmpCounter;
            _tmpCounter = _cursor.getInt(_cursorIndexOfCounter);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final int _tmpHistoryCounter;
            _tmpHistoryCounter = _cursor.getInt(_cursorIndexOfHistoryCounter);
            final boolean _tmpCanDelete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCanDelete);
            _tmpCanDelete = _tmp != 0;
            _result = new Tasbeha(_tmpId,_tmpAr_text,_tmpAr_fdl,_tmpEn_text,_tmpEn_fdl,_tmpCounter,_tmpCount,_tmpHistoryCounter,_tmpCanDelete);
          } else {
            // A null result here means itemId is the largest id in the table, or greater than
            // every id.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list because every column maps directly to an int, a String or a boolean. No
  // type converter class is needed to read or write a Tasbeha.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
