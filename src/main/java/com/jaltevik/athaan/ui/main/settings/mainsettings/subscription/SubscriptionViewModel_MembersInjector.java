/*
 * Sets the three base dependencies on a SubscriptionViewModel that already exists. injectMembers()
 * does not create the object; it takes it from the caller. It passes one value from each provider
 * to BaseViewModel_MembersInjector for the repository, the preferences manager and the resource
 * provider.
 */
package com.jaltevik.athaan.ui.main.settings.mainsettings.subscription;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionViewModel_MembersInjector implements MembersInjector<SubscriptionViewModel> {
    private final Provider<GeneralRepository> generalRepositoryProvider;

    private final Provider<PreferencesManager> preferencesManagerProvider;

    private final Provider<ResourceProvider> resourceProvider;

    public SubscriptionViewModel_MembersInjector(
            Provider<GeneralRepository> generalRepositoryProvider,
            Provider<PreferencesManager> preferencesManagerProvider,
            Provider<ResourceProvider> resourceProvider) {
        this.generalRepositoryProvider = generalRepositoryProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
        this.resourceProvider = resourceProvider;
    }

    public static MembersInjector<SubscriptionViewModel> create(
            Provider<GeneralRepository> generalRepositoryProvider,
            Provider<PreferencesManager> preferencesManagerProvider,
            Provider<ResourceProvider> resourceProvider) {
        // create() returns the MembersInjector interface type, so callers are not tied to this
        // class.
        return new SubscriptionViewModel_MembersInjector(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
    }

    @Override
    public void injectMembers(SubscriptionViewModel instance) {
        // Each call reads every provider again, so providers that return new objects give each
        // injected view model its own. The three steps run in the same order as in
        // SubscriptionViewModel_Factory.get().
        BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
        BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    }
}
