/*
 * Registers MosquesViewModel with Hilt's view-model lookup. KeyModule adds the class key to the
 * set of known view-model keys. BindsModule maps the same key to the view model bound as a
 * ViewModel, so a lookup by class finds it.
 */
package com.jaltevik.athaan.ui.main.mosques;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MosquesViewModel_HiltModules {
  private MosquesViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MosquesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned value is never meaningful; the key's presence in the set is what registers
      // the view model.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds reuses the existing MosquesViewModel binding, which comes from
     * MosquesViewModel_Factory, as the ViewModel map entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MosquesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MosquesViewModel vm);
  }
}
