/*
 * Builds ZakahViewModel instances for Dagger. The get method creates the view model with its
 * no-argument constructor. It then fills the three fields the view model inherits from the base
 * view model, taking each value from a stored provider. The providers are kept unresolved until
 * get runs. Each get call asks every provider again, so what it receives depends on how that
 * provider is scoped.
 */
package com.jaltevik.athaan.ui.main.zakah;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZakahViewModel_Factory implements Factory<ZakahViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ZakahViewModel_Factory(Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ZakahViewModel get() {
    // Construction comes first. The base-class fields are written only after the object exists, so
    // the constructor itself sees them unset.
    ZakahViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static ZakahViewModel_Factory create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ZakahViewModel_Factory(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  /**
   * Takes no arguments because ZakahViewModel has no constructor dependencies; everything it needs
   * arrives through field injection in get.
   */
  public static ZakahViewModel newInstance() {
    return new ZakahViewModel();
  }
}
