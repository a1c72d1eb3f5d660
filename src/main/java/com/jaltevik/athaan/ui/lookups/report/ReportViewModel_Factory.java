/*
 * Builds ReportViewModel instances for dependency injection. get passes the use cases to the
 * constructor through newInstance, then sets the repository, preferences manager and resource
 * provider through BaseViewModel_MembersInjector. Each of the four providers is queried afresh on
 * every call, so each get yields a new, fully populated view model.
 */
package com.jaltevik.athaan.ui.lookups.report;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.domain.usecases.GeneralUseCases;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportViewModel_Factory implements Factory<ReportViewModel> {
  private final Provider<GeneralUseCases> generalUseCasesProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ReportViewModel_Factory(Provider<GeneralUseCases> generalUseCasesProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalUseCasesProvider = generalUseCasesProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ReportViewModel get() {
    // Order matters here: the constructor runs before the three base fields are set, so
    // ReportViewModel's constructor cannot rely on the repository, preferences manager or resource
    // provider.
    ReportViewModel instance = newInstance(generalUseCasesProvider.get());
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static ReportViewModel_Factory create(
      Provider<GeneralUseCases> generalUseCasesProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ReportViewModel_Factory(generalUseCasesProvider, generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  /**
   * Builds the view model from its use cases alone, without a factory instance; it sets none of
   * the base fields.
   */
  public static ReportViewModel newInstance(GeneralUseCases generalUseCases) {
    return new ReportViewModel(generalUseCases);
  }
}
