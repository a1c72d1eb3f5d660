/*
 * Registers CustomConventionsViewModel with Hilt's view model lookup. BindsModule places the
 * instance into a map keyed by its class, and KeyModule adds the same class key to a separate key
 * set.
 */
package com.jaltevik.athaan.ui.main.settings.customconventions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CustomConventionsViewModel_HiltModules {
  private CustomConventionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CustomConventionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CustomConventionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CustomConventionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant, so this entry only records that the class key is present.
      return true;
    }
  }
}
