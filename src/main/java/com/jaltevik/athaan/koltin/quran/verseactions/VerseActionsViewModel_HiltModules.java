package com.jaltevik.athaan.koltin.quran.verseactions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * This is only a holder for the two modules, and the private constructor blocks creating one.
 */
public final class VerseActionsViewModel_HiltModules {
  private VerseActionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into Hilt's ViewModel map under its class. KeyModule adds the same class
     * to the key map, which is how Hilt's factory knows to create this view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VerseActionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VerseActionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the view model's class to Hilt's key map; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VerseActionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
