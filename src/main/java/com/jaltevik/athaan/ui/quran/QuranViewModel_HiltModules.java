/*
 * Contributes QuranViewModel to two map multibindings, each keyed lazily by its class. BindsModule
 * maps the class to the instance as a ViewModel, and KeyModule maps the same class key to true.
 */
package com.jaltevik.athaan.ui.quran;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class QuranViewModel_HiltModules {
  private QuranViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(QuranViewModel.class)
    public abstract ViewModel binds(QuranViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QuranViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
