/*
 * Builds VerseActionsViewModel instances for Dagger. get() creates the view model with its
 * no-argument constructor, then takes one value from each of the three stored providers and passes
 * it to BaseViewModel_MembersInjector, which handles the matching base-class dependency. Providers
 * are read on every get() call, so whether two view models share a repository, preferences manager
 * or resource provider depends on how those providers are scoped.
 */
package com.jaltevik.athaan.ui.quran.verseactions;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VerseActionsViewModel_Factory implements Factory<VerseActionsViewModel> {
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
    // Construction must come first because injection needs a live instance, and all three
    // injections run before the return, so the caller receives a view model with its base
    // dependencies already passed in.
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

  // Gives a bare view model with no injection; code that calls this directly has to supply the
  // base dependencies itself.
  public static VerseActionsViewModel newInstance() {
    return new VerseActionsViewModel();
  }
}
