/*
 * Fills the three base-class members of a VerseActionsViewModel that already exists, instead of
 * creating one. It holds one provider per member, and each injectMembers call fetches a value from
 * each provider and passes it to the matching BaseViewModel_MembersInjector setter. The setters
 * run in the same order as in VerseActionsViewModel_Factory.get().
 */
package com.jaltevik.athaan.koltin.quran.verseactions;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerseActionsViewModel_MembersInjector implements MembersInjector<VerseActionsViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public VerseActionsViewModel_MembersInjector(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Creation helper that does the same as the constructor but returns the MembersInjector
   * interface type.
   */
  public static MembersInjector<VerseActionsViewModel> create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new VerseActionsViewModel_MembersInjector(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  @Override
  public void injectMembers(VerseActionsViewModel instance) {
    // Every injectMembers call asks the providers again, so injecting the same instance twice
    // replaces its members with whatever the providers return at that time.
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
