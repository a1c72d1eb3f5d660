/*
 * Gives Dagger a NotificationDao, obtained from the DatabaseModule passed in at construction and
 * an AppDatabase pulled from its provider. Nothing is built until get() is called, and then the
 * database lookup happens first.
 */
package com.jaltevik.athaan.data.di;

import com.jaltevik.athaan.data.datasource.local.room.AppDatabase;
import com.jaltevik.athaan.data.datasource.local.room.dao.NotificationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideNotificationDaoFactory implements Factory<NotificationDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideNotificationDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public NotificationDao get() {
    // The AppDatabase provider is queried on every call; any reuse of one database comes from that
    // provider, not from this factory.
    return provideNotificationDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideNotificationDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideNotificationDaoFactory(module, appDatabaseProvider);
  }

  public static NotificationDao provideNotificationDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    // If the module hands back null, checkNotNullFromProvides fails at once with a
    // NullPointerException instead of letting null reach the DAO's consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationDao(appDatabase));
  }
}
