/*
 * Builds SuarViewModel for Dagger in two steps. The no-argument constructor runs first. Then a
 * repository, a preferences manager and a resource provider are taken from their providers and set
 * on the instance through BaseViewModel_MembersInjector. Every get() returns a new view model.
 */
package com.jaltevik.athaan.koltin.mainquranaudio.suar;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuarViewModel_Factory implements Factory<SuarViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public SuarViewModel_Factory(Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SuarViewModel get() {
    // The constructor receives nothing, so none of the three dependencies exist while it runs;
    // they are set only by the injection calls below.
    SuarViewModel instance = newInstance();
    // If a provider throws here, the half-built instance is dropped and never returned.
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static SuarViewModel_Factory create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new SuarViewModel_Factory(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  /**
   * Creates the bare view model with no dependencies set.
   */
  public static SuarViewModel newInstance() {
    return new SuarViewModel();
  }
}
