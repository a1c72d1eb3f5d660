/*
 * Creates TasbehatDao instances for Dagger by handing the AppDatabase from its provider to the
 * DatabaseModule stored at construction. The module is captured once, while the database is
 * resolved only when a DAO is requested.
 */
package com.jaltevik.athaan.data.di;

import com.jaltevik.athaan.data.datasource.local.room.AppDatabase;
import com.jaltevik.athaan.data.datasource.local.room.dao.TasbehatDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideTasbehatDaoFactory implements Factory<TasbehatDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideTasbehatDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public TasbehatDao get() {
    // Each get() calls the provider again, so this factory keeps no DAO or database between calls.
    return provideTasbehatDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideTasbehatDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideTasbehatDaoFactory(module, appDatabaseProvider);
  }

  public static TasbehatDao provideTasbehatDao(DatabaseModule instance, AppDatabase appDatabase) {
    // A null from the module's provideTasbehatDao makes checkNotNullFromProvides throw a
    // NullPointerException, so null never passes out of this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideTasbehatDao(appDatabase));
  }
}
