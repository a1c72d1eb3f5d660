/*
 * Fills the three base-class dependencies of an AthkarViewModel that already exists. Unlike
 * AthkarViewModel_Factory, it never constructs the view model. injectMembers takes the instance it
 * is given and sets the general repository, preferences manager and resource provider through the
 * shared base injector. It fetches a value from each provider on every call.
 */
package com.jaltevik.athaan.koltin.masbaha.athkar;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AthkarViewModel_MembersInjector implements MembersInjector<AthkarViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public AthkarViewModel_MembersInjector(Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Returns the injector as the interface type. The providers are kept and not called until
   * injectMembers runs.
   */
  public static MembersInjector<AthkarViewModel> create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AthkarViewModel_MembersInjector(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  @Override
  public void injectMembers(AthkarViewModel instance) {
    // Runs the same three setters, in the same order, as AthkarViewModel_Factory.get(), so either
    // route leaves the instance in the same state.
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
