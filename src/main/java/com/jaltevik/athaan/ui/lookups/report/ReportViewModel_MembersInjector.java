/*
 * Fills the three BaseViewModel fields of an existing ReportViewModel. Each injectMembers call
 * gets fresh values from the repository, preferences and resource providers and writes them
 * through BaseViewModel_MembersInjector. These are the same three steps that
 * ReportViewModel_Factory.get performs after construction, and the GeneralUseCases constructor
 * argument is left untouched.
 */
package com.jaltevik.athaan.ui.lookups.report;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportViewModel_MembersInjector implements MembersInjector<ReportViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ReportViewModel_MembersInjector(Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<ReportViewModel> create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ReportViewModel_MembersInjector(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  @Override
  public void injectMembers(ReportViewModel instance) {
    // Fields are set in a fixed order, with each provider queried once per call; if a provider
    // throws, the earlier fields stay set and the later ones keep their previous values.
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
