/*
 * Registers NotificationPermissionViewModel with Hilt's view-model map in two halves. KeyModule
 * adds the class key to the key set. BindsModule maps that same key to the instance Dagger builds,
 * typed as a plain ViewModel.
 */
package com.jaltevik.athaan.ui.onboarding.notification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotificationPermissionViewModel_HiltModules {
  private NotificationPermissionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationPermissionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The class key is what marks the entry; the constant true carries no other information
      // here.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Upcasts the injected instance to ViewModel so it shares one map with other view models,
     * looked up by its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NotificationPermissionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationPermissionViewModel viewModel);
  }
}
