/*
 * Dagger factory for ApiInterceptorRepositoryImpl, whose only dependency is the preferences
 * manager. get() resolves the provider once per call and passes the value to newInstance, which
 * calls the constructor, so every call returns a new repository.
 */
package com.jaltevik.athaan.data.repositories.apiinterceptor;

import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiInterceptorRepositoryImpl_Factory implements Factory<ApiInterceptorRepositoryImpl> {
  private final Provider<PreferencesManager> preferencesProvider;

  public ApiInterceptorRepositoryImpl_Factory(Provider<PreferencesManager> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ApiInterceptorRepositoryImpl get() {
    return newInstance(preferencesProvider.get());
  }

  public static ApiInterceptorRepositoryImpl_Factory create(
      Provider<PreferencesManager> preferencesProvider) {
    return new ApiInterceptorRepositoryImpl_Factory(preferencesProvider);
  }

  public static ApiInterceptorRepositoryImpl newInstance(PreferencesManager preferences) {
    return new ApiInterceptorRepositoryImpl(preferences);
  }
}
