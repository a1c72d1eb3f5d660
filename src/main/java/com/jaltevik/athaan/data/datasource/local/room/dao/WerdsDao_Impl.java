/*
 * Stores, updates, clears and reads rows of the werds table for the Werd model, and runs every
 * call through Room's coroutine helper so the caller suspends instead of blocking. Writes bind a
 * Werd's fourteen properties to positional parameters in one fixed column order. Reads map the
 * same columns back into a Werd by name, so the bind order, the column lists in the SQL and the
 * Werd constructor's argument order must stay in step. Each write runs inside its own transaction
 * on the shared RoomDatabase. Each read builds a fresh query object, runs it with a cancellation
 * signal, and releases the query and cursor when done.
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

import com.jaltevik.athaan.data.model.Werd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WerdsDao_Impl implements WerdsDao {
  // The database every method runs against; the constructor builds all adapters and the shared
  // delete statement from it, so they belong to this one database.
  private final RoomDatabase __db;

  // Used by insertWerds for batch inserts; its SQL is the same INSERT OR REPLACE as the single-row
  // adapter below.
  private final EntityInsertionAdapter<Werd> __insertionAdapterOfWerd;

  // Used by insert for one werd at a time.
  private final EntityInsertionAdapter<Werd> __replaceAdapterOfWerd;

  // Used by update; it targets the row whose id matches the werd's id.
  private final EntityDeletionOrUpdateAdapter<Werd> __updateAdapterOfWerd;

  // Reusable DELETE statement for deleteAll; each use must acquire it and then release it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the three entity adapters and the shared delete statement once; none of them touches
  // the database until a DAO method calls it.
  public WerdsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWerd = new EntityInsertionAdapter<Werd>(__db) {
      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull Werd entity) {
        // Parameter indexes follow the column list in createQuery below, with id first and
        // readPagesCount fourteenth. Adding or moving a column means changing both together, and
        // the cursor mapping in the read methods as well.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getStartPage());
        statement.bindLong(3, entity.getEndPage());
        // The four text properties may be null; a null is bound as SQL NULL instead of being
        // passed to bindString, while the int properties are bound directly.
        if (entity.getStartSuraName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStartSuraName());
        }
        if (entity.getEndSuraName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEndSuraName());
        }
        if (entity.getStartVerse() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStartVerse());
        }
        if (entity.getJuzText() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getJuzText());
        }
        statement.bindLong(8, entity.getFirstVerseNum());
        statement.bindLong(9, entity.getLastVerseNum());
        statement.bindLong(10, entity.getEndSuraNumber());
        statement.bindLong(11, entity.getStartSuraNumber());
        // Booleans go into the table as integers, true as 1 and false as 0, which is what the read
        // methods and the isRead filters in getFirstUnreadWerd and getReadWerdsCount compare
        // against.
        final int _tmp = entity.isRead() ? 1 : 0;
        statement.bindLong(12, _tmp);
        statement.bindLong(13, entity.getProgress());
        statement.bindLong(14, entity.getReadPagesCount());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL and keeps any other id, so a werd with id 7 is written
        // with id 7 and one with id 0 is written with a NULL id. OR REPLACE means a row that
        // clashes on a unique key is removed and the new row is written in its place.
        return "INSERT OR REPLACE INTO `werds` (`id`,`startPage`,`endPage`,`startSuraName`,`endSuraName`,`startVerse`,`juzText`,`firstVerseNum`,`lastVerseNum`,`endSuraNumber`,`startSuraNumber`,`isRead`,`progress`,`readPagesCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Same binding and SQL as the adapter above, held as a separate instance for the single-werd
    // insert.
    this.__replaceAdapterOfWerd = new EntityInsertionAdapter<Werd>(__db) {
      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull Werd entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getStartPage());
        statement.bindLong(3, entity.getEndPage());
        if (entity.getStartSuraName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStartSuraName());
        }
        if (entity.getEndSuraName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEndSuraName());
        }
        if (entity.getStartVerse() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStartVerse());
        }
        if (entity.getJuzText() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getJuzText());
        }
        statement.bindLong(8, entity.getFirstVerseNum());
        statement.bindLong(9, entity.getLastVerseNum());
        statement.bindLong(10, entity.getEndSuraNumber());
        statement.bindLong(11, entity.getStartSuraNumber());
        final int _tmp = entity.isRead() ? 1 : 0;
        statement.bindLong(12, _tmp);
        statement.bindLong(13, entity.getProgress());
        statement.bindLong(14, entity.getReadPagesCount());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `werds` (`id`,`startPage`,`endPage`,`startSuraName`,`endSuraName`,`startVerse`,`juzText`,`firstVerseNum`,`lastVerseNum`,`endSuraNumber`,`startSuraNumber`,`isRead`,`progress`,`readPagesCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds all fourteen columns for the SET clause and then the id once more for the WHERE
    // clause, so the statement takes fifteen parameters.
    this.__updateAdapterOfWerd = new EntityDeletionOrUpdateAdapter<Werd>(__db) {
      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull Werd entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getStartPage());
        statement.bindLong(3, entity.getEndPage());
        if (entity.getStartSuraName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStartSuraName());
        }
        if (entity.getEndSuraName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEndSuraName());
        }
        if (entity.getStartVerse() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStartVerse());
        }
        if (entity.getJuzText() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getJuzText());
        }
        statement.bindLong(8, entity.getFirstVerseNum());
        statement.bindLong(9, entity.getLastVerseNum());
        statement.bindLong(10, entity.getEndSuraNumber());
        statement.bindLong(11, entity.getStartSuraNumber());
        final int _tmp = entity.isRead() ? 1 : 0;
        statement.bindLong(12, _tmp);
        statement.bindLong(13, entity.getProgress());
        statement.bindLong(14, entity.getReadPagesCount());
        // Parameter 15 is the WHERE id. Parameter 1 sets id to the same value, so the matched row
        // keeps its key; a werd whose id matches no row changes nothing.
        statement.bindLong(15, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception. That
        // exception skips setTransactionSuccessful in update, so the enclosing transaction is
        // rolled back.
        return "UPDATE OR ABORT `werds` SET `id` = ?,`startPage` = ?,`endPage` = ?,`startSuraName` = ?,`endSuraName` = ?,`startVerse` = ?,`juzText` = ?,`firstVerseNum` = ?,`lastVerseNum` = ?,`endSuraNumber` = ?,`startSuraNumber` = ?,`isRead` = ?,`progress` = ?,`readPagesCount` = ? WHERE `id` = ?";
      }
    };
    // Holds the DELETE text; SharedSQLiteStatement hands out a compiled statement through acquire
    // and takes it back through release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM werds";
        return _query;
      }
    };
  }

  // Writes a whole list in one transaction, so the batch is committed or dropped as a unit. The
  // true flag tells Room the callable runs in a transaction. An empty list commits a transaction
  // that writes no rows.
  @Override
  public Object insertWerds(final List<Werd> werds, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The transaction starts before the adapter runs, so every row of the list goes through
        // this one transaction.
        __db.beginTransaction();
        try {
          // The insert uses OR REPLACE, so a werd whose id is already in the table overwrites
          // that row. Any other failure throws before setTransactionSuccessful is reached, and
          // the whole batch is then rolled back.
          __insertionAdapterOfWerd.insert(werds);
          // Marking success before endTransaction is what makes endTransaction commit. When the
          // insert throws, this line is skipped and endTransaction rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction sits in finally, so the transaction is closed, committed or rolled
          // back, even when the insert throws.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts or replaces one werd in its own transaction, with the same id handling as the batch
  // insert.
  @Override
  public Object insert(final Werd werd, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __replaceAdapterOfWerd.insert(werd);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Overwrites every column of the stored row, matched by id, with the given werd's values, in its
  // own transaction.
  @Override
  public Object update(final Werd werd, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the werd and runs the update. The row count it returns is not looked at,
          // so an unmatched id returns normally with nothing changed.
          __updateAdapterOfWerd.handle(werd);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes every row of the werds table in a single transaction.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released in the outer
        // finally. It goes back to the shared statement whether the delete succeeds, fails, or the
        // transaction fails to begin.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns all rows as Werd objects, or an empty list when the table is empty. The false flag
  // runs the query outside a transaction, and the cancellation signal lets a cancelled coroutine
  // stop the running query.
  @Override
  public Object getWerds(final Continuation<? super List<Werd>> $completion) {
    final String _sql = "SELECT * FROM werds";
    // A query object with zero bind arguments, taken from Room's pool before the callable runs;
    // the callable's finally returns it through release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Werd>>() {
      @Override
      @NonNull
      public List<Werd> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name instead of assumed by position. A missing column
          // throws here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStartPage = CursorUtil.getColumnIndexOrThrow(_cursor, "startPage");
          final int _cursorIndexOfEndPage = CursorUtil.getColumnIndexOrThrow(_cursor, "endPage");
          final int _cursorIndexOfStartSuraName = CursorUtil.getColumnIndexOrThrow(_cursor, "startSuraName");
          final int _cursorIndexOfEndSuraName = CursorUtil.getColumnIndexOrThrow(_cursor, "endSuraName");
          final int _cursorIndexOfStartVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "startVerse");
          final int _cursorIndexOfJuzText = CursorUtil.getColumnIndexOrThrow(_cursor, "juzText");
          final int _cursorIndexOfFirstVerseNum = CursorUtil.getColumnIndexOrThrow(_cursor, "firstVerseNum");
          final int _cursorIndexOfLastVerseNum = CursorUtil.getColumnIndexOrThrow(_cursor, "lastVerseNum");
          final int _cursorIndexOfEndSuraNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "endSuraNumber");
          final int _cursorIndexOfStartSuraNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "startSuraNumber");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfReadPagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "readPagesCount");
          // Sized from the cursor's row count, so adding every row needs no resizing.
          final List<Werd> _result = new ArrayList<Werd>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Werd _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpStartPage;
            _tmpStartPage = _cursor.getInt(_cursorIndexOfStartPage);
            final int _tmpEndPage;
            _tmpEndPage = _cursor.getInt(_cursorIndexOfEndPage);
            final String _tmpStartSuraName;
            // Each text column is checked with isNull first, so a NULL column becomes a null
            // property on the Werd.
            if (_cursor.isNull(_cursorIndexOfStartSuraName)) {
              _tmpStartSuraName = null;
            } else {
              _tmpStartSuraName = _cursor.getString(_cursorIndexOfStartSuraName);
            }
            final String _tmpEndSuraName;
            if (_cursor.isNull(_cursorIndexOfEndSuraName)) {
              _tmpEndSuraName = null;
            } else {
              _tmpEndSuraName = _cursor.getString(_cursorIndexOfEndSuraName);
            }
            final String _tmpStartVerse;
            if (_cursor.isNull(_cursorIndexOfStartVerse)) {
              _tmpStartVerse = null;
            } else {
              _tmpStartVerse = _cursor.getString(_cursorIndexOfStartVerse);
            }
            final String _tmpJuzText;
            if (_cursor.isNull(_cursorIndexOfJuzText)) {
              _tmpJuzText = null;
            } else {
              _tmpJuzText = _cursor.getString(_cursorIndexOfJuzText);
            }
            final int _tmpFirstVerseNum;
            _tmpFirstVerseNum = _cursor.getInt(_cursorIndexOfFirstVerseNum);
            final int _tmpLastVerseNum;
            _tmpLastVerseNum = _cursor.getInt(_cursorIndexOfLastVerseNum);
            final int _tmpEndSuraNumber;
            _tmpEndSuraNumber = _cursor.getInt(_cursorIndexOfEndSuraNumber);
            final int _tmpStartSuraNumber;
            _tmpStartSuraNumber = _cursor.getInt(_cursorIndexOfStartSuraNumber);
            final boolean _tmpIsRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            // Reverses the 1/0 encoding used on write: any nonzero value reads as true, so 1 gives
            // true and 0 gives false.
            _tmpIsRead = _tmp != 0;
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final int _tmpReadPagesCount;
            _tmpReadPagesCount = _cursor.getInt(_cursorIndexOfReadPagesCount);
            // Arguments follow the same order as the insert column list, id through
            // readPagesCount, so the Werd constructor must keep this parameter order.
            _item = new Werd(_tmpId,_tmpStartPage,_tmpEndPage,_tmpStartSuraName,_tmpEndSuraName,_tmpStartVerse,_tmpJuzText,_tmpFirstVerseNum,_tmpLastVerseNum,_tmpEndSuraNumber,_tmpStartSuraNumber,_tmpIsRead,_tmpProgress,_tmpReadPagesCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query in finally frees both even when a column
          // lookup or a row read throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns one werd stored with isRead 0, or null when the table is empty or every stored werd is
  // marked read.
  @Override
  public Object getFirstUnreadWerd(final Continuation<? super Werd> $completion) {
    // isRead = 0 matches the false encoding used when binding, so only werds written with isRead
    // false qualify.
    final String _sql = "SELECT * FROM werds WHERE isRead = 0 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Werd>() {
      @Override
      @Nullable
      public Werd call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStartPage = CursorUtil.getColumnIndexOrThrow(_cursor, "startPage");
          final int _cursorIndexOfEndPage = CursorUtil.getColumnIndexOrThrow(_cursor, "endPage");
          final int _cursorIndexOfStartSuraName = CursorUtil.getColumnIndexOrThrow(_cursor, "startSuraName");
          final int _cursorIndexOfEndSuraName = CursorUtil.getColumnIndexOrThrow(_cursor, "endSuraName");
          final int _cursorIndexOfStartVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "startVerse");
          final int _cursorIndexOfJuzText = CursorUtil.getColumnIndexOrThrow(_cursor, "juzText");
          final int _cursorIndexOfFirstVerseNum = CursorUtil.getColumnIndexOrThrow(_cursor, "firstVerseNum");
          final int _cursorIndexOfLastVerseNum = CursorUtil.getColumnIndexOrThrow(_cursor, "lastVerseNum");
          final int _cursorIndexOfEndSuraNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "endSuraNumber");
          final int _cursorIndexOfStartSuraNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "startSuraNumber");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfReadPagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "readPagesCount");
          final Werd _result;
          // With LIMIT 1 the cursor holds at most one row, so moveToFirst decides between building
          // a Werd and returning null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpStartPage;
            _tmpStartPage = _cursor.getInt(_cursorIndexOfStartPage);
            final int _tmpEndPage;
            _tmpEndPage = _cursor.getInt(_cursorIndexOfEndPage);
            final String _tmpStartSuraName;
            if (_cursor.isNull(_cursorIndexOfStartSuraName)) {
              _tmpStartSuraName = null;
            } else {
              _tmpStartSuraName = _cursor.getString(_cursorIndexOfStartSuraName);
            }
            final String _tmpEndSuraName;
            if (_cursor.isNull(_cursorIndexOfEndSuraName)) {
              _tmpEndSuraName = null;
            } else {
              _tmpEndSuraName = _cursor.getString(_cursorIndexOfEndSuraName);
            }
            final String _tmpStartVerse;
            if (_cursor.isNull(_cursorIndexOfStartVerse)) {
              _tmpStartVerse = null;
            } else {
              _tmpStartVerse = _cursor.getString(_cursorIndexOfStartVerse);
            }
            final String _tmpJuzText;
            if (_cursor.isNull(_cursorIndexOfJuzText)) {
              _tmpJuzText = null;
            } else {
              _tmpJuzText = _cursor.getString(_cursorIndexOfJuzText);
            }
            final int _tmpFirstVerseNum;
            _tmpFirstVerseNum = _cursor.getInt(_cursorIndexOfFirstVerseNum);
            final int _tmpLastVerseNum;
            _tmpLastVerseNum = _cursor.getInt(_cursorIndexOfLastVerseNum);
            final int _tmpEndSuraNumber;
            _tmpEndSuraNumber = _cursor.getInt(_cursorIndexOfEndSuraNumber);
            final int _tmpStartSuraNumber;
            _tmpStartSuraNumber = _cursor.getInt(_cursorIndexOfStartSuraNumber);
            final boolean _tmpIsRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp != 0;
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final int _tmpReadPagesCount;
            _tmpReadPagesCount = _cursor.getInt(_cursorIndexOfReadPagesCount);
            _result = new Werd(_tmpId,_tmpStartPage,_tmpEndPage,_tmpStartSuraName,_tmpEndSuraName,_tmpStartVerse,_tmpJuzText,_tmpFirstVerseNum,_tmpLastVerseNum,_tmpEndSuraNumber,_tmpStartSuraNumber,_tmpIsRead,_tmpProgress,_tmpReadPagesCount);
          } else {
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

  // Counts werds stored with isRead 1. COUNT(*) yields one row even on an empty table: no read
  // werds gives 0, and three read werds give 3.
  @Override
  public Object getReadWerdsCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM werds WHERE isRead = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // The count is read from column index 0, the only column the query returns, and boxed
            // as an Integer to fit the nullable result type.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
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

  // Returns an empty list because every Werd column is bound and read with the plain int, string
  // and boolean handling above, with no type converters involved.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
