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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.jaltevik.athaan.data.model.Track;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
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
public final class TrackerDao_Impl implements TrackerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Track> __insertionAdapterOfTrack;

  private final EntityDeletionOrUpdateAdapter<Track> __deletionAdapterOfTrack;

  private final EntityDeletionOrUpdateAdapter<Track> __updateAdapterOfTrack;

  public TrackerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrack = new EntityInsertionAdapter<Track>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tracks` (`id`,`date`,`fasting`,`fajr`,`duhur`,`asr`,`maghreb`,`isha`,`notes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Track entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDate());
        }
        final Integer _tmp = entity.getFasting() == null ? null : (entity.getFasting() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final int _tmp_1 = entity.getFajr() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.getDuhur() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3 = entity.getAsr() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        final int _tmp_4 = entity.getMaghreb() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        final int _tmp_5 = entity.getIsha() ? 1 : 0;
        statement.bindLong(8, _tmp_5);
        if (entity.getNotes() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getNotes());
        }
      }
    };
    this.__deletionAdapterOfTrack = new EntityDeletionOrUpdateAdapter<Track>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `tracks` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Track entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfTrack = new EntityDeletionOrUpdateAdapter<Track>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `tracks` SET `id` = ?,`date` = ?,`fasting` = ?,`fajr` = ?,`duhur` = ?,`asr` = ?,`maghreb` = ?,`isha` = ?,`notes` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Track entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDate());
        }
        final Integer _tmp = entity.getFasting() == null ? null : (entity.getFasting() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final int _tmp_1 = entity.getFajr() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.getDuhur() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3 = entity.getAsr() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        final int _tmp_4 = entity.getMaghreb() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        final int _tmp_5 = entity.getIsha() ? 1 : 0;
        statement.bindLong(8, _tmp_5);
        if (entity.getNotes() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getNotes());
        }
        statement.bindLong(10, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final Track counter, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTrack.insert(counter);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<Track> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTrack.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Track counter, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfTrack.handle(counter);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Track counter, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfTrack.handle(counter);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getTracks(final Continuation<? super List<Track>> $completion) {
    final String _sql = "SELECT * FROM tracks";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Track>>() {
      @Override
      @NonNull
      public List<Track> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfFasting = CursorUtil.getColumnIndexOrThrow(_cursor, "fasting");
          final int _cursorIndexOfFajr = CursorUtil.getColumnIndexOrThrow(_cursor, "fajr");
          final int _cursorIndexOfDuhur = CursorUtil.getColumnIndexOrThrow(_cursor, "duhur");
          final int _cursorIndexOfAsr = CursorUtil.getColumnIndexOrThrow(_cursor, "asr");
          final int _cursorIndexOfMaghreb = CursorUtil.getColumnIndexOrThrow(_cursor, "maghreb");
          final int _cursorIndexOfIsha = CursorUtil.getColumnIndexOrThrow(_cursor, "isha");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final List<Track> _result = new ArrayList<Track>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Track _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final Boolean _tmpFasting;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfFasting)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfFasting);
            }
            _tmpFasting = _tmp == null ? null : _tmp != 0;
            final boolean _tmpFajr;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFajr);
            _tmpFajr = _tmp_1 != 0;
            final boolean _tmpDuhur;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDuhur);
            _tmpDuhur = _tmp_2 != 0;
            final boolean _tmpAsr;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAsr);
            _tmpAsr = _tmp_3 != 0;
            final boolean _tmpMaghreb;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMaghreb);
            _tmpMaghreb = _tmp_4 != 0;
            final boolean _tmpIsha;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsha);
            _tmpIsha = _tmp_5 != 0;
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            _item = new Track(_tmpId,_tmpDate,_tmpFasting,_tmpFajr,_tmpDuhur,_tmpAsr,_tmpMaghreb,_tmpIsha,_tmpNotes);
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
  public Object getTrackByDate(final String itemId, final Continuation<? super Track> $completion) {
    final String _sql = "SELECT * FROM tracks WHERE date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Track>() {
      @Override
      @Nullable
      public Track call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfFasting = CursorUtil.getColumnIndexOrThrow(_cursor, "fasting");
          final int _cursorIndexOfFajr = CursorUtil.getColumnIndexOrThrow(_cursor, "fajr");
          final int _cursorIndexOfDuhur = CursorUtil.getColumnIndexOrThrow(_cursor, "duhur");
          final int _cursorIndexOfAsr = CursorUtil.getColumnIndexOrThrow(_cursor, "asr");
          final int _cursorIndexOfMaghreb = CursorUtil.getColumnIndexOrThrow(_cursor, "maghreb");
          final int _cursorIndexOfIsha = CursorUtil.getColumnIndexOrThrow(_cursor, "isha");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final Track _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final Boolean _tmpFasting;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfFasting)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfFasting);
            }
            _tmpFasting = _tmp == null ? null : _tmp != 0;
            final boolean _tmpFajr;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFajr);
            _tmpFajr = _tmp_1 != 0;
            final boolean _tmpDuhur;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDuhur);
            _tmpDuhur = _tmp_2 != 0;
            final boolean _tmpAsr;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAsr);
            _tmpAsr = _tmp_3 != 0;
            final boolean _tmpMaghreb;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMaghreb);
            _tmpMaghreb = _tmp_4 != 0;
            final boolean _tmpIsha;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsha);
            _tmpIsha = _tmp_5 != 0;
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            _result = new Track(_tmpId,_tmpDate,_tmpFasting,_tmpFajr,_tmpDuhur,_tmpAsr,_tmpMaghreb,_tmpIsha,_tmpNotes);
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
