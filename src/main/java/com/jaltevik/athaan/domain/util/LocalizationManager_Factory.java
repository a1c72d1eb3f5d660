/*
 * Supplies LocalizationManager objects to Dagger: the factory keeps a provider of
 * PreferencesManager and, on each get(), pulls one from it and passes it to the constructor.
 */
package com.jaltevik.athaan.domain.util;

import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalizationManager_Factory implements Factory<LocalizationManager> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public LocalizationManager_Factory(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public LocalizationManager get() {
    // The provider is asked at call time, so every new LocalizationManager gets whatever
    // PreferencesManager the provider yields at that moment.
    return newInstance(preferencesManagerProvider.get());
  }

  public static LocalizationManager_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new LocalizationManager_Factory(preferencesManagerProvider);
  }

  public static LocalizationManager newInstance(PreferencesManager preferencesManager) {
    return new LocalizationManager(preferencesManager);
  }
}
