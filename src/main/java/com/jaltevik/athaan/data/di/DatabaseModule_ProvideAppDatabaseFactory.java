/*
 * Dagger factory that produces the AppDatabase from the DatabaseModule method provideAppDatabase.
 * get asks the context provider for a context on each call and hands it to the static helper,
 * which calls the module. create is the static way to build the factory from a module and a
 * context provider.
 */
package com.jaltevik.athaan.data.di;

import android.content.Context;

import com.jaltevik.athaan.data.datasource.local.room.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> appContextProvider;

  public DatabaseModule_ProvideAppDatabaseFactory(DatabaseModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppDatabase get() {
    // Builds a new database on every call; the component wraps this factory in DoubleCheck,
    // since the module method is @Singleton.
    return provideAppDatabase(module, appContextProvider.get());
  }

  public static DatabaseModule_ProvideAppDatabaseFactory create(DatabaseModule module,
      Provider<Context> appContextProvider) {
    return new DatabaseModule_ProvideAppDatabaseFactory(module, appContextProvider);
  }

  // If the module method returns null, checkNotNullFromProvides throws, so callers never receive a
  // null database.
  public static AppDatabase provideAppDatabase(DatabaseModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(appContext));
  }
}
