/*
 * Builds MainQuranAudioViewModel for Dagger in two steps. The no-argument constructor runs first.
 * Then a repository, a preferences manager and a resource provider are pulled from their providers
 * and set on the instance through BaseViewModel_MembersInjector. Each get() call yields a new view
 * model and calls each provider once.
 */
package com.jaltevik.athaan.koltin.mainquranaudio;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainQuranAudioViewModel_Factory implements Factory<MainQuranAudioViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public MainQuranAudioViewModel_Factory(Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MainQuranAudioViewModel get() {
    // The constructor takes no arguments, so the three dependencies are still unset while it runs;
    // the instance has them only after the calls below.
    MainQuranAudioViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static MainQuranAudioViewModel_Factory create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new MainQuranAudioViewModel_Factory(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  /**
   * Static, so callers can build the view model without a factory object; it sets none of the
   * dependencies.
   */
  public static MainQuranAudioViewModel newInstance() {
    return new MainQuranAudioViewModel();
  }
}
