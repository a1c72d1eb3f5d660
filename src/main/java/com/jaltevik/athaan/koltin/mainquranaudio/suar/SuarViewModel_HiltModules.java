package com.jaltevik.athaan.koltin.mainquranaudio.suar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SuarViewModel_HiltModules {
  private SuarViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the view model in the ViewModel map keyed by its fully qualified name. This key
     * must match KeyModule's string.
     */
    @Binds
    @IntoMap
    @StringKey("com.jaltevik.athaan.koltin.mainquranaudio.suar.SuarViewModel")
    public abstract ViewModel binds(SuarViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Adds the same name to the key set. Moving or renaming the class requires changing both
      // strings.
      return "com.jaltevik.athaan.koltin.mainquranaudio.suar.SuarViewModel";
    }
  }
}
