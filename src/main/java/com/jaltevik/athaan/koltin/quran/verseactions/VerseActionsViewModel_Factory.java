/*
 * Builds VerseActionsViewModel instances for Dagger. get() creates the view model with its
 * no-argument constructor, then sets three base-class members from the stored providers through
 * the BaseViewModel_MembersInjector helpers. Each get() call makes a new instance and asks each
 * provider once, so whether the repository, preferences and resource objects are shared between
 * view models depends on how those providers are scoped.
 */
package com.jaltevik.athaan.koltin.quran.verseactions;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerseActionsViewModel_Factory implements Factory<VerseActionsViewModel> {
  /**
   * The three providers are kept unresolved and only asked for values inside get(), once per view
   * model built.
   */
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public VerseActionsViewModel_Factory(Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public VerseActionsViewModel get() {
    // The instance must exist before its members can be set, so the view model's constructor
    // cannot yet use the three injected members.
    VerseActionsViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static VerseActionsViewModel_Factory create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new VerseActionsViewModel_Factory(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  /**
   * Static so that an instance can be built without injection; only get() also fills the three
   * members.
   */
  public static VerseActionsViewModel newInstance() {
    return new VerseActionsViewModel();
  }
}
