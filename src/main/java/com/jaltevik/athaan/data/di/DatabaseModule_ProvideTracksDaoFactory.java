/*
 * Supplies a TrackerDao to Dagger through DatabaseModule.provideTracksDao, feeding it the
 * AppDatabase that its provider yields. The method names say tracks while the returned type is
 * TrackerDao, so both names point to this same binding.
 */
package com.jaltevik.athaan.data.di;

import com.jaltevik.athaan.data.datasource.local.room.AppDatabase;
import com.jaltevik.athaan.data.datasource.local.room.dao.TrackerDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideTracksDaoFactory implements Factory<TrackerDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideTracksDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public TrackerDao get() {
    // The AppDatabase is fetched on every request rather than once, so any sharing of the database
    // is up to its provider.
    return provideTracksDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideTracksDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideTracksDaoFactory(module, appDatabaseProvider);
  }

  public static TrackerDao provideTracksDao(DatabaseModule instance, AppDatabase appDatabase) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so the
    // DAO handed out is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideTracksDao(appDatabase));
  }
}
