/*
 * Sets the three base-class members of a KhetmehViewModel that has already been built. The
 * constructor or create() stores one provider per member, and injectMembers() pulls a value from
 * each provider and hands it to BaseViewModel_MembersInjector.
 */
package com.jaltevik.athaan.koltin.quran.khetmeh;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KhetmehViewModel_MembersInjector implements MembersInjector<KhetmehViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public KhetmehViewModel_MembersInjector(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Static equivalent of the constructor, with the result typed as the MembersInjector interface.
   */
  public static MembersInjector<KhetmehViewModel> create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new KhetmehViewModel_MembersInjector(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  /**
   * Runs the same three steps, in the same order, as KhetmehViewModel_Factory.get(), but on an
   * instance created elsewhere.
   */
  @Override
  public void injectMembers(KhetmehViewModel instance) {
    // Each provider's get() is called once per injection; an exception in one step stops the steps
    // after it, leaving those members unset.
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
