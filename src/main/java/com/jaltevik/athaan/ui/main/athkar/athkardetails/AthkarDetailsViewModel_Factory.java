/*
 * Supplies AthkarDetailsViewModel instances. get() calls the no-argument constructor, then sets
 * the repository, preferences and resource fields the base class declares, using
 * BaseViewModel_MembersInjector. Each get() asks every provider again, so each new view model
 * receives whatever those providers return at that moment.
 */
package com.jaltevik.athaan.ui.main.athkar.athkardetails;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a AthkarDetailsViewModel with no constructor arguments and then sets its three base-class fields.
 */
public final class AthkarDetailsViewModel_Factory implements Factory<AthkarDetailsViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public AthkarDetailsViewModel_Factory(Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AthkarDetailsViewModel get() {
    // Construction comes first and field injection second, so these fields are still unset while
    // the constructor runs.
    AthkarDetailsViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the three providers without calling them. No dependency is
   * resolved until get() runs.
   */
  public static AthkarDetailsViewModel_Factory create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AthkarDetailsViewModel_Factory(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  /**
   * Returns a view model with no fields injected. get() is the path that fills them.
   */
  public static AthkarDetailsViewModel newInstance() {
    return new AthkarDetailsViewModel();
  }
}
