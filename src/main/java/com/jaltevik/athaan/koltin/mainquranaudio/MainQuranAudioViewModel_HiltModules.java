package com.jaltevik.athaan.koltin.mainquranaudio;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainQuranAudioViewModel_HiltModules {
  private MainQuranAudioViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map under its fully qualified class name. This key
     * must equal the string in KeyModule.
     */
    @Binds
    @IntoMap
    @StringKey("com.jaltevik.athaan.koltin.mainquranaudio.MainQuranAudioViewModel")
    public abstract ViewModel binds(MainQuranAudioViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Adds the same class name to the key set. Renaming or moving the class means updating both
      // strings.
      return "com.jaltevik.athaan.koltin.mainquranaudio.MainQuranAudioViewModel";
    }
  }
}
