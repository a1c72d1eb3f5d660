/*
 * Injects the three base dependencies into a TasbehatListViewModel that was built elsewhere,
 * instead of constructing one. injectMembers takes one value from each stored provider and hands
 * it, with the instance, to BaseViewModel_MembersInjector. It follows the same order as
 * TasbehatListViewModel_Factory.get(), so a view model ends up configured the same way by either
 * route.
 */
package com.jaltevik.athaan.koltin.masbaha.tasbehat;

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
   * Exposed as a MembersInjector. It just keeps the providers, and none of them is read before
   * injectMembers is called.
   */
  public static MembersInjector<TasbehatListViewModel> create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new TasbehatListViewModel_MembersInjector(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  @Override
  public void injectMembers(TasbehatListViewModel instance) {
    // All three providers are read on each call, so a second injection of the same instance reads
    // them again.
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
