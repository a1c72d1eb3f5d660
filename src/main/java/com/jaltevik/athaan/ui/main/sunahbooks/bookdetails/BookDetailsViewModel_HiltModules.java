/*
 * Registers BookDetailsViewModel in Hilt's view model maps. KeyModule adds the class to the key
 * set with a constant true value, and BindsModule maps the same class key to the ViewModel the
 * graph builds. The private constructors keep these holder classes from being instantiated.
 */
package com.jaltevik.athaan.ui.main.sunahbooks.bookdetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BookDetailsViewModel_HiltModules {
  private BookDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BookDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BookDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BookDetailsViewModel vm);
  }
}
