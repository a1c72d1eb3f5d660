/*
 * Supplies ResourceProviderImpl objects by reading a Context and a PreferencesManager from two
 * providers. create wraps the providers in a factory, and each get builds a fresh instance from
 * their current values, with no caching here. newInstance builds one directly from values the
 * caller already has.
 */
package com.jaltevik.athaan.util.resource;

import android.content.Context;

import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceProviderImpl_Factory implements Factory<ResourceProviderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public ResourceProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public ResourceProviderImpl get() {
    // Both providers are queried anew on every call, so any sharing or scoping of the values comes
    // from the providers themselves.
    return newInstance(contextProvider.get(), preferencesManagerProvider.get());
  }

  public static ResourceProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new ResourceProviderImpl_Factory(contextProvider, preferencesManagerProvider);
  }

  /**
   * Lets callers construct the object from ready values without going through providers.
   */
  public static ResourceProviderImpl newInstance(Context context,
      PreferencesManager preferencesManager) {
    return new ResourceProviderImpl(context, preferencesManager);
  }
}
