/*
 * Sets the BaseViewModel dependencies of an existing LanguageDialogViewModel. injectMembers takes
 * a value from each of the three providers and passes it to the matching static method of
 * BaseViewModel_MembersInjector. The injector keeps only the providers, so one injector can serve
 * many view models.
 */
package com.jaltevik.athaan.ui.main.settings.languagedialog;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageDialogViewModel_MembersInjector implements MembersInjector<LanguageDialogViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public LanguageDialogViewModel_MembersInjector(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class, so callers rely only on
   * injectMembers.
   */
  public static MembersInjector<LanguageDialogViewModel> create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new LanguageDialogViewModel_MembersInjector(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  /**
   * Sets only the base members. The PreferencesManager that LanguageDialogViewModel takes in its
   * constructor has to be supplied at construction, as LanguageDialogViewModel_Factory does.
   */
  @Override
  public void injectMembers(LanguageDialogViewModel instance) {
    // The providers are queried on every call, not cached, so sharing between view models depends
    // on each provider.
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
