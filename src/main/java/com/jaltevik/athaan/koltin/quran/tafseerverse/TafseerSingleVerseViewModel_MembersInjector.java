/*
 * Injects the BaseViewModel dependencies into a TafseerSingleVerseViewModel built elsewhere: the
 * providers are stored once, through the constructor or create(), and injectMembers() takes one
 * value from each and hands it to the matching BaseViewModel_MembersInjector setter. It never
 * creates the view model itself, so the caller must construct it and run injectMembers() before
 * the view model relies on those fields.
 */
package com.jaltevik.athaan.koltin.quran.tafseerverse;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TafseerSingleVerseViewModel_MembersInjector implements MembersInjector<TafseerSingleVerseViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public TafseerSingleVerseViewModel_MembersInjector(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<TafseerSingleVerseViewModel> create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new TafseerSingleVerseViewModel_MembersInjector(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  @Override
  public void injectMembers(TafseerSingleVerseViewModel instance) {
    // Each call reads every provider again, so a second injection of the same instance overwrites
    // its repository, preferences and resource fields with the providers' current results.
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
