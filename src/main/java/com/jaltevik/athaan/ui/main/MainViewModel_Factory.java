/*
 * Builds a MainViewModel in two stages. First the constructor receives a GeneralUseCases. Then
 * three fields inherited from the base view model are set through BaseViewModel_MembersInjector.
 * Each dependency comes from its own Provider, and get queries every provider on each call, so the
 * factory keeps no state beyond the four providers.
 */
package com.jaltevik.athaan.ui.main;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.domain.usecases.GeneralUseCases;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<GeneralUseCases> generalUseCasesProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public MainViewModel_Factory(Provider<GeneralUseCases> generalUseCasesProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalUseCasesProvider = generalUseCasesProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MainViewModel get() {
    // Constructor injection has to come first, because the field setters below need an existing
    // object to write into.
    MainViewModel instance = newInstance(generalUseCasesProvider.get());
    // These three setters run in the same order as in MainViewModel_MembersInjector, so both paths
    // leave the base fields in the same state.
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the four providers; no provider is queried until get runs.
   */
  public static MainViewModel_Factory create(
      Provider<GeneralUseCases> generalUseCasesProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new MainViewModel_Factory(generalUseCasesProvider, generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  /**
   * Runs the constructor alone, so a caller that uses this directly gets an instance whose three
   * base fields are not yet set.
   */
  public static MainViewModel newInstance(GeneralUseCases generalUseCases) {
    return new MainViewModel(generalUseCases);
  }
}
