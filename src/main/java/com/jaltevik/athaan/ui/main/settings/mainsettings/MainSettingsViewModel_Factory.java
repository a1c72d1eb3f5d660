/*
 * Builds a MainSettingsViewModel on request and sets its three base dependencies. get() creates
 * the object through newInstance(), then takes one value from each provider and passes it to
 * BaseViewModel_MembersInjector. Each call therefore returns a new view model with its repository,
 * preferences manager and resource provider set. The providers are kept from construction and read
 * again on every get().
 */
package com.jaltevik.athaan.ui.main.settings.mainsettings;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainSettingsViewModel_Factory implements Factory<MainSettingsViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public MainSettingsViewModel_Factory(Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MainSettingsViewModel get() {
    // The no-argument constructor runs before any injection, so none of the injected dependencies
    // are set inside it.
    MainSettingsViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static MainSettingsViewModel_Factory create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    // create() only wraps the three providers, and no dependency is requested until get() runs.
    return new MainSettingsViewModel_Factory(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  public static MainSettingsViewModel newInstance() {
    return new MainSettingsViewModel();
  }
}
