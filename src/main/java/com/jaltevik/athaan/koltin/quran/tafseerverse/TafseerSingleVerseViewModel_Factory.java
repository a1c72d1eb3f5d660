/*
 * Creates TafseerSingleVerseViewModel objects for the injection graph: get() calls newInstance()
 * for a bare view model and then sets its repository, preferences and resource fields through
 * BaseViewModel_MembersInjector. The three providers are fixed when the factory is built, but each
 * get() reads them again and returns a separate view model.
 */
package com.jaltevik.athaan.koltin.quran.tafseerverse;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TafseerSingleVerseViewModel_Factory implements Factory<TafseerSingleVerseViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public TafseerSingleVerseViewModel_Factory(Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TafseerSingleVerseViewModel get() {
    // The instance starts with none of its BaseViewModel dependencies set; they are filled only by
    // the three injections that follow, so it is not ready before get() returns.
    TafseerSingleVerseViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static TafseerSingleVerseViewModel_Factory create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new TafseerSingleVerseViewModel_Factory(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  // Static, so a caller can construct the view model without providers, though none of its
  // dependencies are injected then.
  public static TafseerSingleVerseViewModel newInstance() {
    return new TafseerSingleVerseViewModel();
  }
}
