/*
 * Supplies MainAthkarViewModel instances to Hilt. get() creates one with the no-argument
 * constructor, then gives it a repository, a preferences manager and a resource provider through
 * BaseViewModel_MembersInjector. The three providers are kept from construction and asked for a
 * value on each get(), so whether those objects are shared depends on how they are bound.
 */
package com.jaltevik.athaan.ui.main.athkar;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a MainAthkarViewModel with no constructor arguments and then sets its three base-class fields.
 */
public final class MainAthkarViewModel_Factory implements Factory<MainAthkarViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public MainAthkarViewModel_Factory(Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MainAthkarViewModel get() {
    // The view model exists before its base-class fields are set, so nothing in its constructor or
    // property initializers can use them. They are assigned after construction, one by one.
    MainAthkarViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static MainAthkarViewModel_Factory create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new MainAthkarViewModel_Factory(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  /**
   * Builds the object with no injection. A caller that uses only this gets a view model whose
   * base-class fields are unset.
   */
  public static MainAthkarViewModel newInstance() {
    return new MainAthkarViewModel();
  }
}
