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
import com.jaltevik.athaan.data.model.Khetmeh;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class KhetmehDao_Impl implements KhetmehDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Khetmeh> __insertionAdapterOfKhetmeh;

  private final EntityDeletionOrUpdateAdapter<Khetmeh> __deletionAdapterOfKhetmeh;

  private final EntityDeletionOrUpdateAdapter<Khetmeh> __updateAdapterOfKhetmeh;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLastKhetmeh;

  public KhetmehDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKhetmeh = new EntityInsertionAdapter<Khetmeh>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Khetmat` (`id`,`name`,`start_date`,`end_date`,`from_juz`,`to_juz`,`dayJuz`,`dayRub`,`daysCount`,`isFinished`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Khetmeh entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getStart_date() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStart_date());
        }
        if (entity.getEnd_date() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEnd_date());
        }
        statement.bindLong(5, entity.getFrom_juz());
        statement.bindLong(6, entity.getTo_juz());
        statement.bindLong(7, entity.getDayJuz());
        statement.bindLong(8, entity.getDayRub());
        statement.bindLong(9, entity.getDaysCount());
        final int _tmp = entity.isFinished() ? 1 : 0;
        statement.bindLong(10, _tmp);
      }
    };
    this.__deletionAdapterOfKhetmeh = new EntityDeletionOrUpdateAdapter<Khetmeh>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Khetmat` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Khetmeh entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfKhetmeh = new EntityDeletionOrUpdateAdapter<Khetmeh>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `Khetmat` SET `id` = ?,`name` = ?,`start_date` = ?,`end_date` = ?,`from_juz` = ?,`to_juz` = ?,`dayJuz` = ?,`dayRub` = ?,`daysCount` = ?,`isFinished` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Khetmeh entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getStart_date() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStart_date());
        }
        if (entity.getEnd_date() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEnd_date());
        }
        statement.bindLong(5, entity.getFrom_juz());
        statement.bindLong(6, entity.getTo_juz());
        statement.bindLong(7, entity.getDayJuz());
        statement.bindLong(8, entity.getDayRub());
        statement.bindLong(9, entity.getDaysCount());
        final int _tmp = entity.isFinished() ? 1 : 0;
        statement.bindLong(10, _tmp);
        statement.bindLong(11, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteLastKhetmeh = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Khetmat WHERE id = (SELECT id FROM Khetmat ORDER BY id DESC LIMIT 1)";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Khetmeh counter, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfKhetmeh.insert(counter);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<Khetmeh> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfKhetmeh.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Khetmeh counter, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfKhetmeh.handle(counter);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Khetmeh counter, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfKhetmeh.handle(counter);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteLastKhetmeh(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLastKhetmeh.acquire();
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
          __preparedStmtOfDeleteLastKhetmeh.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getKhetmat(final Continuation<? super List<Khetmeh>> $completion) {
    final String _sql = "SELECT * FROM Khetmat";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Khetmeh>>() {
      @Override
      @NonNull
      public List<Khetmeh> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfFromJuz = CursorUtil.getColumnIndexOrThrow(_cursor, "from_juz");
          final int _cursorIndexOfToJuz = CursorUtil.getColumnIndexOrThrow(_cursor, "to_juz");
          final int _cursorIndexOfDayJuz = CursorUtil.getColumnIndexOrThrow(_cursor, "dayJuz");
          final int _cursorIndexOfDayRub = CursorUtil.getColumnIndexOrThrow(_cursor, "dayRub");
          final int _cursorIndexOfDaysCount = CursorUtil.getColumnIndexOrThrow(_cursor, "daysCount");
          final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinished");
          final List<Khetmeh> _result = new ArrayList<Khetmeh>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Khetmeh _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStart_date;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStart_date = null;
            } else {
              _tmpStart_date = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpEnd_date;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEnd_date = null;
            } else {
              _tmpEnd_date = _cursor.getString(_cursorIndexOfEndDate);
            }
            final int _tmpFrom_juz;
            _tmpFrom_juz = _cursor.getInt(_cursorIndexOfFromJuz);
            final int _tmpTo_juz;
            _tmpTo_juz = _cursor.getInt(_cursorIndexOfToJuz);
            final int _tmpDayJuz;
            _tmpDayJuz = _cursor.getInt(_cursorIndexOfDayJuz);
            final int _tmpDayRub;
            _tmpDayRub = _cursor.getInt(_cursorIndexOfDayRub);
            final int _tmpDaysCount;
            _tmpDaysCount = _cursor.getInt(_cursorIndexOfDaysCount);
            final boolean _tmpIsFinished;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFinished);
            _tmpIsFinished = _tmp != 0;
            _item = new Khetmeh(_tmpId,_tmpName,_tmpStart_date,_tmpEnd_date,_tmpFrom_juz,_tmpTo_juz,_tmpDayJuz,_tmpDayRub,_tmpDaysCount,_tmpIsFinished);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getLastKhetmeh(final Continuation<? super Khetmeh> $completion) {
    final String _sql = "SELECT * FROM Khetmat ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Khetmeh>() {
      @Override
      @Nullable
      public Khetmeh call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfFromJuz = CursorUtil.getColumnIndexOrThrow(_cursor, "from_juz");
          final int _cursorIndexOfToJuz = CursorUtil.getColumnIndexOrThrow(_cursor, "to_juz");
          final int _cursorIndexOfDayJuz = CursorUtil.getColumnIndexOrThrow(_cursor, "dayJuz");
          final int _cursorIndexOfDayRub = CursorUtil.getColumnIndexOrThrow(_cursor, "dayRub");
          final int _cursorIndexOfDaysCount = CursorUtil.getColumnIndexOrThrow(_cursor, "daysCount");
          final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinished");
          final Khetmeh _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStart_date;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStart_date = null;
            } else {
              _tmpStart_date = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpEnd_date;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEnd_date = null;
            } else {
              _tmpEnd_date = _cursor.getString(_cursorIndexOfEndDate);
            }
            final int _tmpFrom_juz;
            _tmpFrom_juz = _cursor.getInt(_cursorIndexOfFromJuz);
            final int _tmpTo_juz;
            _tmpTo_juz = _cursor.getInt(_cursorIndexOfToJuz);
            final int _tmpDayJuz;
            _tmpDayJuz = _cursor.getInt(_cursorIndexOfDayJuz);
            final int _tmpDayRub;
            _tmpDayRub = _cursor.getInt(_cursorIndexOfDayRub);
            final int _tmpDaysCount;
            _tmpDaysCount = _cursor.getInt(_cursorIndexOfDaysCount);
            final boolean _tmpIsFinished;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFinished);
            _tmpIsFinished = _tmp != 0;
            _result = new Khetmeh(_tmpId,_tmpName,_tmpStart_date,_tmpEnd_date,_tmpFrom_juz,_tmpTo_juz,_tmpDayJuz,_tmpDayRub,_tmpDaysCount,_tmpIsFinished);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
