/*
 * Supplies LocationViewModel instances for Dagger. get constructs the view model with a
 * GeneralUseCases from its provider, then sets the base-class repository, preferences manager and
 * resource provider through BaseViewModel_MembersInjector before returning it. The constructor and
 * create only keep the four providers. Because every get call asks each provider again, whether
 * two view models share these objects depends on provider scoping. newInstance is the construction
 * step on its own, without member injection.
 */
package com.jaltevik.athaan.ui.main.home.location;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.domain.usecases.GeneralUseCases;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  private final Provider<GeneralUseCases> generalUseCasesProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public LocationViewModel_Factory(Provider<GeneralUseCases> generalUseCasesProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalUseCasesProvider = generalUseCasesProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public LocationViewModel get() {
    // Construction comes first because the setters below act on this instance; returning it before
    // all three calls finish would leave base members unset.
    LocationViewModel instance = newInstance(generalUseCasesProvider.get());
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static LocationViewModel_Factory create(
      Provider<GeneralUseCases> generalUseCasesProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new LocationViewModel_Factory(generalUseCasesProvider, generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  /**
   * Does not inject the base members; callers using it alone must apply
   * LocationViewModel_MembersInjector or equivalent afterwards.
   */
  public static LocationViewModel newInstance(GeneralUseCases generalUseCases) {
    return new LocationViewModel(generalUseCases);
  }
}
