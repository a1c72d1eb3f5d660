/*
 * Exposes the true key-set value for SubscriptionViewModel as a Dagger factory. create() hands out
 * one shared instance, which the holder class builds on first use, and get() returns
 * KeyModule.provide() boxed as a Boolean.
 */
package com.jaltevik.athaan.ui.main.settings.mainsettings.subscription;

import dagger.internal.Factory;

public final class SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return SubscriptionViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        private static final SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
