/*
 * Sets the three base dependencies on a MasbahaHistoryViewModel that already exists, rather than
 * building one. injectMembers reads one value from each held provider and passes it, with the
 * instance, to BaseViewModel_MembersInjector. It uses the same order as
 * MasbahaHistoryViewModel_Factory.get(), so both paths leave the view model set up alike.
 */
package com.jaltevik.athaan.koltin.masbaha.history;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MasbahaHistoryViewModel_MembersInjector implements MembersInjector<MasbahaHistoryViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public MasbahaHistoryViewModel_MembersInjector(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Returned through the MembersInjector interface. It only stores the providers, which are not
   * read until injectMembers runs.
   */
  public static MembersInjector<MasbahaHistoryViewModel> create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new MasbahaHistoryViewModel_MembersInjector(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  @Override
  public void injectMembers(MasbahaHistoryViewModel instance) {
    // Each provider is read on every call, so injecting the same instance twice reads all three
    // providers again.
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
