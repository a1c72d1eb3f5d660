/*
 * Builds TasbehatListViewModel instances for Dagger. get() creates a new view model through the
 * no-argument constructor, then gives it to BaseViewModel_MembersInjector along with one value
 * taken from each of the three held providers. Since the constructor receives nothing, the
 * repository, preferences and resource values are supplied only after construction, so whatever
 * the three inject calls set is not yet present while the constructor runs.
 */
package com.jaltevik.athaan.koltin.masbaha.tasbehat;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TasbehatListViewModel_Factory implements Factory<TasbehatListViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public TasbehatListViewModel_Factory(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TasbehatListViewModel get() {
    // A new view model is built on every call. Only then are the providers read, once each per
    // call, in the order repository, preferences, resources.
    TasbehatListViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static TasbehatListViewModel_Factory create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    // Just keeps the providers; none is read until get() is called.
    return new TasbehatListViewModel_Factory(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  public static TasbehatListViewModel newInstance() {
    return new TasbehatListViewModel();
  }
}
