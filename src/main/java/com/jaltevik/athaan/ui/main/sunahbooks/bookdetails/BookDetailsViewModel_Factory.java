/*
 * Builds BookDetailsViewModel instances. The view model has a no-argument constructor, so get()
 * first creates it through newInstance. It then sets the repository, preferences manager and
 * resource provider from the stored providers via BaseViewModel_MembersInjector. create is a
 * static entry equivalent to the constructor, which only stores the three providers.
 */
package com.jaltevik.athaan.ui.main.sunahbooks.bookdetails;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookDetailsViewModel_Factory implements Factory<BookDetailsViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public BookDetailsViewModel_Factory(Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public BookDetailsViewModel get() {
    // Construction must come before injection, since the member setters act on an existing object.
    // Each provider is queried once per get() call.
    BookDetailsViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static BookDetailsViewModel_Factory create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new BookDetailsViewModel_Factory(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  /**
   * Returns a bare view model whose base members stay unset until they are injected.
   */
  public static BookDetailsViewModel newInstance() {
    return new BookDetailsViewModel();
  }
}
