package com.jaltevik.athaan.ui.main.sunahbooks.nestedbooks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers NestedSunahBooksViewModel in Hilt's ViewModel map and key set.
 */
public final class NestedSunahBooksViewModel_HiltModules {
  private NestedSunahBooksViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into Hilt's ViewModel map under its class. KeyModule adds the same class
     * to the key map, which is how Hilt's factory knows to create this view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NestedSunahBooksViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NestedSunahBooksViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the view model's class to Hilt's key map; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NestedSunahBooksViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
