/*
 * Provides WerdsDao to Dagger by giving the stored DatabaseModule an AppDatabase from the injected
 * provider. The factory keeps only the module and the provider; everything else is looked up on
 * each get().
 */
package com.jaltevik.athaan.data.di;

import com.jaltevik.athaan.data.datasource.local.room.AppDatabase;
import com.jaltevik.athaan.data.datasource.local.room.dao.WerdsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideWerdsDaoFactory implements Factory<WerdsDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideWerdsDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public WerdsDao get() {
    // Each call resolves the database first and then delegates to the static helper.
    return provideWerdsDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideWerdsDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideWerdsDaoFactory(module, appDatabaseProvider);
  }

  public static WerdsDao provideWerdsDao(DatabaseModule instance, AppDatabase appDatabase) {
    // A null from provideWerdsDao is rejected right here by checkNotNullFromProvides with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWerdsDao(appDatabase));
  }
}
