/*
 * Creates IslamicsViewModel instances for Dagger: get() builds a bare instance through
 * newInstance() and then pushes one value from each of the three providers into it through
 * BaseViewModel_MembersInjector. Each call to get() yields a new view model. Whether the
 * repository, preferences and resource objects are shared between those view models depends on the
 * providers handed to create or the constructor.
 */
package com.jaltevik.athaan.ui.main.islamics;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a IslamicsViewModel with no constructor arguments and then sets its three base-class fields.
 */
public final class IslamicsViewModel_Factory implements Factory<IslamicsViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public IslamicsViewModel_Factory(Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public IslamicsViewModel get() {
    IslamicsViewModel instance = newInstance();
    // The providers are queried here, in this order, on every get(); if one throws, the partly set
    // instance is dropped and nothing is returned.
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static IslamicsViewModel_Factory create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new IslamicsViewModel_Factory(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  public static IslamicsViewModel newInstance() {
    return new IslamicsViewModel();
  }
}
