/*
 * Builds ManualLocationViewModel objects through Dagger's Factory contract. get() constructs the
 * view model with a GeneralUseCases through newInstance. It then sets the three base-class members
 * (GeneralRepository, PreferencesManager, ResourceProvider) through BaseViewModel_MembersInjector
 * before returning it. Every get() call asks each Provider for a value, so how those providers are
 * scoped decides whether the dependencies are shared.
 */
package com.jaltevik.athaan.ui.onboarding.location.countrties;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.domain.usecases.GeneralUseCases;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManualLocationViewModel_Factory implements Factory<ManualLocationViewModel> {
  /**
   * This is the only dependency passed to the view model constructor; the other three are written
   * into the instance after it is built.
   */
  private final Provider<GeneralUseCases> generalUseCasesProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ManualLocationViewModel_Factory(Provider<GeneralUseCases> generalUseCasesProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalUseCasesProvider = generalUseCasesProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ManualLocationViewModel get() {
    // When this line runs the base members are still unset, so nothing the constructor does can
    // rely on the repository, preferences or resources yet.
    ManualLocationViewModel instance = newInstance(generalUseCasesProvider.get());
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static ManualLocationViewModel_Factory create(
      Provider<GeneralUseCases> generalUseCasesProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    // The static entry point for the component wiring; it only stores the providers and resolves
    // nothing until get() runs.
    return new ManualLocationViewModel_Factory(generalUseCasesProvider, generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  /**
   * Builds a bare instance from an already resolved GeneralUseCases; an object made only this way
   * has none of the base members that get() sets afterwards.
   */
  public static ManualLocationViewModel newInstance(GeneralUseCases generalUseCases) {
    return new ManualLocationViewModel(generalUseCases);
  }
}
