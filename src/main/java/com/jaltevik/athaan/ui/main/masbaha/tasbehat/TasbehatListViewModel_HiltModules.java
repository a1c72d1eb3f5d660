/*
 * Registers TasbehatListViewModel with Hilt's view-model lookup using two modules. KeyModule adds
 * the class key to the set of known view-model keys. BindsModule maps the same class key to the
 * view model, bound as a ViewModel.
 */
package com.jaltevik.athaan.ui.main.masbaha.tasbehat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TasbehatListViewModel_HiltModules {
  private TasbehatListViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TasbehatListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The Boolean value carries no meaning; only the presence of the key in the set matters.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Because this uses Binds, the map entry for this key resolves to the TasbehatListViewModel
     * binding without any extra construction code.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TasbehatListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TasbehatListViewModel vm);
  }
}
