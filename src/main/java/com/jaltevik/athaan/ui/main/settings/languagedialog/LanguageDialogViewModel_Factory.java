/*
 * Builds a LanguageDialogViewModel in two stages. get() first passes a PreferencesManager from
 * preferencesProvider to the constructor, then sets the three BaseViewModel members through
 * BaseViewModel_MembersInjector. Every get() asks each of the four providers for a value, so each
 * call yields a new view model.
 */
package com.jaltevik.athaan.ui.main.settings.languagedialog;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageDialogViewModel_Factory implements Factory<LanguageDialogViewModel> {
  /**
   * Feeds only the constructor argument. It is a separate provider from preferencesManagerProvider
   * even though both yield PreferencesManager, so the constructor and the base member may receive
   * the same object or different ones.
   */
  private final Provider<PreferencesManager> preferencesProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public LanguageDialogViewModel_Factory(Provider<PreferencesManager> preferencesProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public LanguageDialogViewModel get() {
    // The constructor dependency has to be fetched before the instance exists, while the base
    // members can only be set once it does.
    LanguageDialogViewModel instance = newInstance(preferencesProvider.get());
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static LanguageDialogViewModel_Factory create(
      Provider<PreferencesManager> preferencesProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new LanguageDialogViewModel_Factory(preferencesProvider, generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  /**
   * Lets callers supply the PreferencesManager directly, without any providers.
   */
  public static LanguageDialogViewModel newInstance(PreferencesManager preferences) {
    return new LanguageDialogViewModel(preferences);
  }
}
