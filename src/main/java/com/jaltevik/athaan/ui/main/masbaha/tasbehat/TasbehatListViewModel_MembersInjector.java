/*
 * Injects the three dependencies that TasbehatListViewModel inherits from its base class into an
 * instance that already exists. It stores one provider per dependency. On each injectMembers call
 * it fetches a value from each provider and hands it to BaseViewModel_MembersInjector, in the same
 * order the factory in this package uses. It never constructs the view model itself, so it serves
 * callers that obtain the instance some other way.
 */
package com.jaltevik.athaan.ui.main.masbaha.tasbehat;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TasbehatListViewModel_MembersInjector implements MembersInjector<TasbehatListViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public TasbehatListViewModel_MembersInjector(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
   * this concrete class.
   */
  public static MembersInjector<TasbehatListViewModel> create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new TasbehatListViewModel_MembersInjector(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  /**
   * Each call fetches values from the providers again. If a provider is unscoped, injecting the
   * same instance twice can replace its fields with different objects.
   */
  @Override
  public void injectMembers(TasbehatListViewModel instance) {
    // If a provider throws, the remaining injections are skipped and those fields stay unset.
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
