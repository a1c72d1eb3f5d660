/*
 * Fills the three BaseViewModel dependencies on a MainSunahBooksViewModel that already exists. The
 * providers are stored by the constructor or through create. injectMembers pulls one value from
 * each and hands it to BaseViewModel_MembersInjector, repository first, then preferences, then
 * resources. It does not supply GeneralUseCases, which only the factory's constructor path
 * receives.
 */
package com.jaltevik.athaan.ui.main.sunahbooks;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainSunahBooksViewModel_MembersInjector implements MembersInjector<MainSunahBooksViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public MainSunahBooksViewModel_MembersInjector(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<MainSunahBooksViewModel> create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new MainSunahBooksViewModel_MembersInjector(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  @Override
  public void injectMembers(MainSunahBooksViewModel instance) {
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
