/*
 * Supplies KhetmehDao to Dagger by asking the held DatabaseModule to derive it from an
 * AppDatabase. The module is fixed when the factory is built, but the database is fetched from its
 * provider only when get() runs.
 */
package com.jaltevik.athaan.data.di;

import com.jaltevik.athaan.data.datasource.local.room.AppDatabase;
import com.jaltevik.athaan.data.datasource.local.room.dao.KhetmehDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideKhetmehDaoFactory implements Factory<KhetmehDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideKhetmehDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public KhetmehDao get() {
    // Every call resolves the database provider again before delegating to the static helper, so
    // the factory itself caches nothing.
    return provideKhetmehDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideKhetmehDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideKhetmehDaoFactory(module, appDatabaseProvider);
  }

  public static KhetmehDao provideKhetmehDao(DatabaseModule instance, AppDatabase appDatabase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller never receives a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideKhetmehDao(appDatabase));
  }
}
