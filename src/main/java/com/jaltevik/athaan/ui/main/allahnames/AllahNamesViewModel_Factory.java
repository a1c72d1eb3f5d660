/*
 * Builds an AllahNamesViewModel. The view model takes no constructor arguments, so all three of
 * its dependencies arrive as base view model fields set through BaseViewModel_MembersInjector.
 * Each get call constructs a new instance and queries every provider again. The factory holds only
 * the three providers.
 */
package com.jaltevik.athaan.ui.main.allahnames;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllahNamesViewModel_Factory implements Factory<AllahNamesViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public AllahNamesViewModel_Factory(Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AllahNamesViewModel get() {
    // Construction comes first because the setters below need a target object.
    AllahNamesViewModel instance = newInstance();
    // Uses the same order as AllahNamesViewModel_MembersInjector, so either path ends in the same
    // field state.
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers without resolving any of them.
   */
  public static AllahNamesViewModel_Factory create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AllahNamesViewModel_Factory(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  /**
   * Only calls the no-argument constructor, so the object it returns has none of its base fields
   * set.
   */
  public static AllahNamesViewModel newInstance() {
    return new AllahNamesViewModel();
  }
}
