/*
 * Injects the three fields ZakahViewModel inherits from its base view model into an instance that
 * has already been constructed. The providers are stored at construction and resolved only when
 * injectMembers runs, with each one asked once per call. The field writes themselves are delegated
 * to BaseViewModel_MembersInjector, which LocationViewModel's injector also uses.
 */
package com.jaltevik.athaan.ui.main.zakah;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZakahViewModel_MembersInjector implements MembersInjector<ZakahViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ZakahViewModel_MembersInjector(Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector and not on this class.
   */
  public static MembersInjector<ZakahViewModel> create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ZakahViewModel_MembersInjector(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  @Override
  public void injectMembers(ZakahViewModel instance) {
    // Follows the same order as the factory's get. Each line takes a fresh value from its
    // provider.
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
