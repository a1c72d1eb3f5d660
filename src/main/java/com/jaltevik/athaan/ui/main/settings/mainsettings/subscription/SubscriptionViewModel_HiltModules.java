/*
 * Registers SubscriptionViewModel with Hilt through two Dagger modules. BindsModule binds the view
 * model as a ViewModel in the map keyed by its class. KeyModule adds a true entry under the same
 * class key to the key set map, and the two keys must match for the view model to be looked up.
 * The outer and inner classes have private constructors, so they cannot be instantiated from
 * outside.
 */
package com.jaltevik.athaan.ui.main.settings.mainsettings.subscription;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Module for binding ViewModel.
 */
public final class SubscriptionViewModel_HiltModules {
    private SubscriptionViewModel_HiltModules() {
    }

    /**
     * Module implementation for binding ViewModel.
     */
    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(SubscriptionViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(SubscriptionViewModel vm);
    }

    /**
     * Module implementation for providing key.
     */
    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(SubscriptionViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
