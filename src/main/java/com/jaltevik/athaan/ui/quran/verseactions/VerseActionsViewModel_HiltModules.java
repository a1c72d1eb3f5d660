/*
 * Registers VerseActionsViewModel with Hilt through two Dagger modules. KeyModule adds the class
 * key to the view-model key set, and BindsModule maps that same key to the VerseActionsViewModel
 * instance, exposed as a ViewModel.
 */
package com.jaltevik.athaan.ui.quran.verseactions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VerseActionsViewModel_HiltModules {
  private VerseActionsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VerseActionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a fixed marker; only the key's presence in the set matters.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VerseActionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VerseActionsViewModel vm);
  }
}
