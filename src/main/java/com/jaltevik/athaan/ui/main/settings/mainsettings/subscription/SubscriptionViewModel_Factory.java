/*
 * Builds a SubscriptionViewModel on request and sets its three base dependencies. get() creates
 * the object through newInstance(), then takes one value from each provider and hands it to
 * BaseViewModel_MembersInjector. Each call therefore returns a new view model whose repository,
 * preferences manager and resource provider are set. The providers are kept from construction and
 * read again on every get().
 */
package com.jaltevik.athaan.ui.main.settings.mainsettings.subscription;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
    private final Provider<GeneralRepository> generalRepositoryProvider;

    private final Provider<PreferencesManager> preferencesManagerProvider;

    private final Provider<ResourceProvider> resourceProvider;

    public SubscriptionViewModel_Factory(Provider<GeneralRepository> generalRepositoryProvider,
                                         Provider<PreferencesManager> preferencesManagerProvider,
                                         Provider<ResourceProvider> resourceProvider) {
        this.generalRepositoryProvider = generalRepositoryProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public SubscriptionViewModel get() {
        // The constructor takes no arguments and runs first, so none of the injected dependencies
        // are available inside it.
        SubscriptionViewModel instance = newInstance();
        BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
        BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
        return instance;
    }

    public static SubscriptionViewModel_Factory create(
            Provider<GeneralRepository> generalRepositoryProvider,
            Provider<PreferencesManager> preferencesManagerProvider,
            Provider<ResourceProvider> resourceProvider) {
        // create() stores the providers only, and no dependency is requested until get() runs.
        return new SubscriptionViewModel_Factory(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
    }

    /**
     * newInstance() is public and static, so code can build the object without any providers, but
     * then nothing is injected.
     */
    public static SubscriptionViewModel newInstance() {
        return new SubscriptionViewModel();
    }
}
