package com.jaltevik.athaan.data.datasource.local.room;

import androidx.annotation.NonNull;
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
import com.jaltevik.athaan.data.datasource.local.room.dao.KhetmehDao;
import com.jaltevik.athaan.data.datasource.local.room.dao.KhetmehDao_Impl;
import com.jaltevik.athaan.data.datasource.local.room.dao.NotificationDao;
import com.jaltevik.athaan.data.datasource.local.room.dao.NotificationDao_Impl;
import com.jaltevik.athaan.data.datasource.local.room.dao.QuranDao;
import com.jaltevik.athaan.data.datasource.local.room.dao.QuranDao_Impl;
import com.jaltevik.athaan.data.datasource.local.room.dao.TasbehatDao;
import com.jaltevik.athaan.data.datasource.local.room.dao.TasbehatDao_Impl;
import com.jaltevik.athaan.data.datasource.local.room.dao.TrackerDao;
import com.jaltevik.athaan.data.datasource.local.room.dao.TrackerDao_Impl;
import com.jaltevik.athaan.data.datasource.local.room.dao.WerdsDao;
import com.jaltevik.athaan.data.datasource.local.room.dao.WerdsDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile KhetmehDao _khetmehDao;

  private volatile TasbehatDao _tasbehatDao;

  private volatile TrackerDao _trackerDao;

  private volatile WerdsDao _werdsDao;

  private volatile NotificationDao _notificationDao;

  private volatile QuranDao _quranDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `Khetmat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `start_date` TEXT NOT NULL, `end_date` TEXT NOT NULL, `from_juz` INTEGER NOT NULL, `to_juz` INTEGER NOT NULL, `dayJuz` INTEGER NOT NULL, `dayRub` INTEGER NOT NULL, `daysCount` INTEGER NOT NULL, `isFinished` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Tasbeha` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ar_text` TEXT NOT NULL, `ar_fdl` TEXT NOT NULL, `en_text` TEXT NOT NULL, `en_fdl` TEXT NOT NULL, `counter` INTEGER NOT NULL, `count` INTEGER NOT NULL, `historyCounter` INTEGER NOT NULL, `canDelete` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tracks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `fasting` INTEGER, `fajr` INTEGER NOT NULL, `duhur` INTEGER NOT NULL, `asr` INTEGER NOT NULL, `maghreb` INTEGER NOT NULL, `isha` INTEGER NOT NULL, `notes` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `werds` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startPage` INTEGER NOT NULL, `endPage` INTEGER NOT NULL, `startSuraName` TEXT NOT NULL, `endSuraName` TEXT NOT NULL, `startVerse` TEXT NOT NULL, `juzText` TEXT NOT NULL, `firstVerseNum` INTEGER NOT NULL, `lastVerseNum` INTEGER NOT NULL, `endSuraNumber` INTEGER NOT NULL, `startSuraNumber` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `readPagesCount` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `BookmarkWithVerse` (`pageNumber` INTEGER NOT NULL, `verse` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9c334b9c3c0417a6292f06c4ece1a450')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Khetmat`");
        db.execSQL("DROP TABLE IF EXISTS `Tasbeha`");
        db.execSQL("DROP TABLE IF EXISTS `tracks`");
        db.execSQL("DROP TABLE IF EXISTS `werds`");
        db.execSQL("DROP TABLE IF EXISTS `BookmarkWithVerse`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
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
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsKhetmat = new HashMap<String, TableInfo.Column>(10);
        _columnsKhetmat.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKhetmat.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKhetmat.put("start_date", new TableInfo.Column("start_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKhetmat.put("end_date", new TableInfo.Column("end_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKhetmat.put("from_juz", new TableInfo.Column("from_juz", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKhetmat.put("to_juz", new TableInfo.Column("to_juz", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKhetmat.put("dayJuz", new TableInfo.Column("dayJuz", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKhetmat.put("dayRub", new TableInfo.Column("dayRub", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKhetmat.put("daysCount", new TableInfo.Column("daysCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKhetmat.put("isFinished", new TableInfo.Column("isFinished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKhetmat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKhetmat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKhetmat = new TableInfo("Khetmat", _columnsKhetmat, _foreignKeysKhetmat, _indicesKhetmat);
        final TableInfo _existingKhetmat = TableInfo.read(db, "Khetmat");
        if (!_infoKhetmat.equals(_existingKhetmat)) {
          return new RoomOpenHelper.ValidationResult(false, "Khetmat(com.jaltevik.athaan.data.model.Khetmeh).\n"
                  + " Expected:\n" + _infoKhetmat + "\n"
                  + " Found:\n" + _existingKhetmat);
        }
        final HashMap<String, TableInfo.Column> _columnsTasbeha = new HashMap<String, TableInfo.Column>(9);
        _columnsTasbeha.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasbeha.put("ar_text", new TableInfo.Column("ar_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasbeha.put("ar_fdl", new TableInfo.Column("ar_fdl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasbeha.put("en_text", new TableInfo.Column("en_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasbeha.put("en_fdl", new TableInfo.Column("en_fdl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasbeha.put("counter", new TableInfo.Column("counter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasbeha.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasbeha.put("historyCounter", new TableInfo.Column("historyCounter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasbeha.put("canDelete", new TableInfo.Column("canDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTasbeha = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTasbeha = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTasbeha = new TableInfo("Tasbeha", _columnsTasbeha, _foreignKeysTasbeha, _indicesTasbeha);
        final TableInfo _existingTasbeha = TableInfo.read(db, "Tasbeha");
        if (!_infoTasbeha.equals(_existingTasbeha)) {
          return new RoomOpenHelper.ValidationResult(false, "Tasbeha(com.jaltevik.athaan.data.model.Tasbeha).\n"
                  + " Expected:\n" + _infoTasbeha + "\n"
                  + " Found:\n" + _existingTasbeha);
        }
        final HashMap<String, TableInfo.Column> _columnsTracks = new HashMap<String, TableInfo.Column>(9);
        _columnsTracks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracks.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracks.put("fasting", new TableInfo.Column("fasting", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracks.put("fajr", new TableInfo.Column("fajr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracks.put("duhur", new TableInfo.Column("duhur", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracks.put("asr", new TableInfo.Column("asr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracks.put("maghreb", new TableInfo.Column("maghreb", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracks.put("isha", new TableInfo.Column("isha", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracks.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTracks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTracks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTracks = new TableInfo("tracks", _columnsTracks, _foreignKeysTracks, _indicesTracks);
        final TableInfo _existingTracks = TableInfo.read(db, "tracks");
        if (!_infoTracks.equals(_existingTracks)) {
          return new RoomOpenHelper.ValidationResult(false, "tracks(com.jaltevik.athaan.data.model.Track).\n"
                  + " Expected:\n" + _infoTracks + "\n"
                  + " Found:\n" + _existingTracks);
        }
        final HashMap<String, TableInfo.Column> _columnsWerds = new HashMap<String, TableInfo.Column>(14);
        _columnsWerds.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWerds.put("startPage", new TableInfo.Column("startPage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWerds.put("endPage", new TableInfo.Column("endPage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWerds.put("startSuraName", new TableInfo.Column("startSuraName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWerds.put("endSuraName", new TableInfo.Column("endSuraName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWerds.put("startVerse", new TableInfo.Column("startVerse", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWerds.put("juzText", new TableInfo.Column("juzText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWerds.put("firstVerseNum", new TableInfo.Column("firstVerseNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWerds.put("lastVerseNum", new TableInfo.Column("lastVerseNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWerds.put("endSuraNumber", new TableInfo.Column("endSuraNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWerds.put("startSuraNumber", new TableInfo.Column("startSuraNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWerds.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWerds.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWerds.put("readPagesCount", new TableInfo.Column("readPagesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWerds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWerds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWerds = new TableInfo("werds", _columnsWerds, _foreignKeysWerds, _indicesWerds);
        final TableInfo _existingWerds = TableInfo.read(db, "werds");
        if (!_infoWerds.equals(_existingWerds)) {
          return new RoomOpenHelper.ValidationResult(false, "werds(com.jaltevik.athaan.data.model.Werd).\n"
                  + " Expected:\n" + _infoWerds + "\n"
                  + " Found:\n" + _existingWerds);
        }
        final HashMap<String, TableInfo.Column> _columnsBookmarkWithVerse = new HashMap<String, TableInfo.Column>(3);
        _columnsBookmarkWithVerse.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkWithVerse.put("verse", new TableInfo.Column("verse", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkWithVerse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmarkWithVerse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookmarkWithVerse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookmarkWithVerse = new TableInfo("BookmarkWithVerse", _columnsBookmarkWithVerse, _foreignKeysBookmarkWithVerse, _indicesBookmarkWithVerse);
        final TableInfo _existingBookmarkWithVerse = TableInfo.read(db, "BookmarkWithVerse");
        if (!_infoBookmarkWithVerse.equals(_existingBookmarkWithVerse)) {
          return new RoomOpenHelper.ValidationResult(false, "BookmarkWithVerse(com.jaltevik.athaan.data.model.quran.BookmarkWithVerse).\n"
                  + " Expected:\n" + _infoBookmarkWithVerse + "\n"
                  + " Found:\n" + _existingBookmarkWithVerse);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9c334b9c3c0417a6292f06c4ece1a450", "bb83d1ec9565aa02f13dd6ab734077f9");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Khetmat","Tasbeha","tracks","werds","BookmarkWithVerse");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Khetmat`");
      _db.execSQL("DELETE FROM `Tasbeha`");
      _db.execSQL("DELETE FROM `tracks`");
      _db.execSQL("DELETE FROM `werds`");
      _db.execSQL("DELETE FROM `BookmarkWithVerse`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(KhetmehDao.class, KhetmehDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TasbehatDao.class, TasbehatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrackerDao.class, TrackerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WerdsDao.class, WerdsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuranDao.class, QuranDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public KhetmehDao khetmehDao() {
    if (_khetmehDao != null) {
      return _khetmehDao;
    } else {
      synchronized(this) {
        if(_khetmehDao == null) {
          _khetmehDao = new KhetmehDao_Impl(this);
        }
        return _khetmehDao;
      }
    }
  }

  @Override
  public TasbehatDao tasbehatDao() {
    if (_tasbehatDao != null) {
      return _tasbehatDao;
    } else {
      synchronized(this) {
        if(_tasbehatDao == null) {
          _tasbehatDao = new TasbehatDao_Impl(this);
        }
        return _tasbehatDao;
      }
    }
  }

  @Override
  public TrackerDao tracksDao() {
    if (_trackerDao != null) {
      return _trackerDao;
    } else {
      synchronized(this) {
        if(_trackerDao == null) {
          _trackerDao = new TrackerDao_Impl(this);
        }
        return _trackerDao;
      }
    }
  }

  @Override
  public WerdsDao werdsDao() {
    if (_werdsDao != null) {
      return _werdsDao;
    } else {
      synchronized(this) {
        if(_werdsDao == null) {
          _werdsDao = new WerdsDao_Impl(this);
        }
        return _werdsDao;
      }
    }
  }

  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  @Override
  public QuranDao quranDao() {
    if (_quranDao != null) {
      return _quranDao;
    } else {
      synchronized(this) {
        if(_quranDao == null) {
          _quranDao = new QuranDao_Impl(this);
        }
        return _quranDao;
      }
    }
  }
}
