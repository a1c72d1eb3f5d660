/*
 * Produces QuranDao for Dagger: get() pulls an AppDatabase from the provider and passes it with
 * the stored DatabaseModule to the module's provideQuranDao. The module and provider are both
 * captured once, in the constructor.
 */
package com.jaltevik.athaan.data.di;

import com.jaltevik.athaan.data.datasource.local.room.AppDatabase;
import com.jaltevik.athaan.data.datasource.local.room.dao.QuranDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideQuranDaoFactory implements Factory<QuranDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideQuranDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public QuranDao get() {
    // The database is looked up anew on each call, after the factory already exists.
    return provideQuranDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideQuranDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideQuranDaoFactory(module, appDatabaseProvider);
  }

  public static QuranDao provideQuranDao(DatabaseModule instance, AppDatabase appDatabase) {
    // checkNotNullFromProvides turns a null result from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideQuranDao(appDatabase));
  }
}
