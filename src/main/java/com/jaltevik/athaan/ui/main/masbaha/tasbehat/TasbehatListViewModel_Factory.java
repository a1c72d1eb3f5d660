/*
 * Builds TasbehatListViewModel instances for Dagger. get() creates the view model with its
 * no-argument constructor. It then fills the three dependencies the view model inherits from its
 * base class, passing values from the stored providers to BaseViewModel_MembersInjector. The
 * providers are taken at construction and kept in final fields, and every get() call asks each of
 * them again. Whether view models share these objects therefore depends on how those providers are
 * scoped.
 */
package com.jaltevik.athaan.ui.main.masbaha.tasbehat;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TasbehatListViewModel_Factory implements Factory<TasbehatListViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public TasbehatListViewModel_Factory(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TasbehatListViewModel get() {
    // Construction has to come first because the injection calls below set values on an existing
    // instance.
    TasbehatListViewModel instance = newInstance();
    // Each provider's get() runs once per factory get() call, in this fixed order: repository,
    // preferences, then resources.
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static TasbehatListViewModel_Factory create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new TasbehatListViewModel_Factory(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  /**
   * The view model takes no arguments here because all of its dependencies arrive afterwards
   * through member injection.
   */
  public static TasbehatListViewModel newInstance() {
    return new TasbehatListViewModel();
  }
}
