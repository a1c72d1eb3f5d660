/*
 * Builds LocationViewModel instances for Dagger in two stages. First, the GeneralUseCases value is
 * passed through the constructor. Then the three fields inherited from the base view model are set
 * from their providers. Every provider is stored unresolved and asked again on each get call, so
 * the returned view model reflects whatever scoping those providers apply.
 */
package com.jaltevik.athaan.ui.onboarding.location;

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
    // The use cases are already available inside the constructor. The repository, preferences and
    // resources are not yet set there; they are written only in the following lines.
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
   * Handles constructor injection alone. An instance made here has none of the base-class fields
   * set until the injector methods are applied to it.
   */
  public static LocationViewModel newInstance(GeneralUseCases generalUseCases) {
    return new LocationViewModel(generalUseCases);
  }
}
