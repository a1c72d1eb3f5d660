/*
 * Registers CalculationMethodsViewModel with Hilt's view model support: BindsModule adds the
 * instance to the HiltViewModelMap under a lazy class key, and KeyModule places the same class key
 * into that map's key set.
 */
package com.jaltevik.athaan.ui.main.settings.calculationmethods;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CalculationMethodsViewModel_HiltModules {
  private CalculationMethodsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CalculationMethodsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CalculationMethodsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the class key this entry is stored under is what carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CalculationMethodsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
