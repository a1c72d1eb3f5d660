/*
 * Builds QuranTafseerBooksViewModel objects for Dagger. get() calls the no-argument constructor,
 * then sets the three base-class fields from the stored providers via
 * BaseViewModel_MembersInjector.
 */
package com.jaltevik.athaan.koltin.quran.tafseer;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuranTafseerBooksViewModel_Factory implements Factory<QuranTafseerBooksViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs, so dependencies are fetched
   * once per view model, not once per factory.
   */
  public QuranTafseerBooksViewModel_Factory(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public QuranTafseerBooksViewModel get() {
    // A new view model is created on every call, and it must not be used before the three
    // injections below complete.
    QuranTafseerBooksViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static QuranTafseerBooksViewModel_Factory create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new QuranTafseerBooksViewModel_Factory(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  /**
   * Constructs without injection, so a caller using this alone gets a view model whose base-class
   * fields the injections have not touched.
   */
  public static QuranTafseerBooksViewModel newInstance() {
    return new QuranTafseerBooksViewModel();
  }
}
