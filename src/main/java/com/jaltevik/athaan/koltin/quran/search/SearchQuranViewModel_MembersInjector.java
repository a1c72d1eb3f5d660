/*
 * Injects the three base-class dependencies into a SearchQuranViewModel that already exists,
 * rather than building one. The field setters are shared with SearchQuranViewModel_Factory, so
 * both paths fill the same fields.
 */
package com.jaltevik.athaan.koltin.quran.search;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchQuranViewModel_MembersInjector implements MembersInjector<SearchQuranViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public SearchQuranViewModel_MembersInjector(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * The result is typed as the MembersInjector interface, and each call builds a new injector
   * holding the given providers.
   */
  public static MembersInjector<SearchQuranViewModel> create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new SearchQuranViewModel_MembersInjector(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  @Override
  public void injectMembers(SearchQuranViewModel instance) {
    // Each injectMembers call pulls a value from each provider, in the same order as the factory's
    // get(). Injecting the same instance twice therefore overwrites its fields with whatever the
    // providers return at that moment.
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
