/*
 * Registers HijriCalendarViewModel with Hilt's view-model lookup. BindsModule places the injected
 * instance into the HiltViewModelMap under the view model's class key. KeyModule adds the same
 * class key to the HiltViewModelMap.KeySet with a true value, so the class is listed among Hilt
 * view models. The private constructors keep these holder classes from being instantiated.
 */
package com.jaltevik.athaan.ui.main.hijri;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HijriCalendarViewModel_HiltModules {
  private HijriCalendarViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * LazyClassKey keys the map entry by the class without loading that class until the key is
     * actually looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HijriCalendarViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HijriCalendarViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HijriCalendarViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
