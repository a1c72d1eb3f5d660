/*
 * Sets the three fields that BaseViewModel declares: generalRepository, preferencesManager and
 * resourceProvider. injectMembers takes one instance from each provider, in that order, and passes
 * each to its static inject method. Other injectors and factories can call those static methods on
 * their own.
 */
package com.jaltevik.athaan.base;

import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the three injected fields that every ViewModel inherits from BaseViewModel. The view model
 * factories and members-injectors call the static inject methods after construction.
 */
public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  /**
   * Each provider is asked once for each injectMembers call.
   */
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Stores the providers without asking them yet, so nothing is built until injectMembers runs.
   */
  public BaseViewModel_MembersInjector(Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new BaseViewModel_MembersInjector(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // A failure in one provider stops the later fields from being set.
    injectGeneralRepository(instance, generalRepositoryProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
  }

  public static void injectGeneralRepository(BaseViewModel instance,
      GeneralRepository generalRepository) {
    // The lateinit property's backing field has the setter's visibility, so it is written
    // directly.
    instance.generalRepository = generalRepository;
  }

  public static void injectPreferencesManager(BaseViewModel instance,
      PreferencesManager preferencesManager) {
    // This field has no comment of its own, but it is written directly in the same way.
    instance.preferencesManager = preferencesManager;
  }

  public static void injectResourceProvider(BaseViewModel instance,
      ResourceProvider resourceProvider) {
    // The last field to be set. It is unset until this runs, so a view model must not read it in
    // its constructor.
    instance.resourceProvider = resourceProvider;
  }
}
