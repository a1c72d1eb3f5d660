/*
 * Builds MosquesViewModel instances for Dagger in two stages. First, the GeneralUseCases
 * dependency is passed to the constructor. Then the three dependencies inherited from the base
 * class are set on the new object through BaseViewModel_MembersInjector. Four providers are stored
 * at construction, and each get() call asks every one of them once, so sharing across view models
 * depends on the providers' scoping.
 */
package com.jaltevik.athaan.ui.main.mosques;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.domain.usecases.GeneralUseCases;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MosquesViewModel_Factory implements Factory<MosquesViewModel> {
  /**
   * This is the only dependency supplied through the constructor; the other three providers feed
   * member injection after construction.
   */
  private final Provider<GeneralUseCases> generalUseCasesProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public MosquesViewModel_Factory(Provider<GeneralUseCases> generalUseCasesProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalUseCasesProvider = generalUseCasesProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MosquesViewModel get() {
    // The use-cases value is fetched first because the constructor needs it. The base-class values
    // follow because they can only be set on a constructed instance.
    MosquesViewModel instance = newInstance(generalUseCasesProvider.get());
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static MosquesViewModel_Factory create(Provider<GeneralUseCases> generalUseCasesProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new MosquesViewModel_Factory(generalUseCasesProvider, generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  /**
   * This static method lets the constructor be called with an explicit GeneralUseCases value,
   * without a factory or any providers.
   */
  public static MosquesViewModel newInstance(GeneralUseCases generalUseCases) {
    return new MosquesViewModel(generalUseCases);
  }
}
