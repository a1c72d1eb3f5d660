/*
 * Exposes KeyModule's constant true as a Dagger Factory, using one shared instance that holds no
 * state.
 */
package com.jaltevik.athaan.koltin.mainquranaudio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainQuranAudioViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MainQuranAudioViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The boolean is boxed for the null check, which a constant true always passes.
    return Preconditions.checkNotNullFromProvides(MainQuranAudioViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: INSTANCE is created when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final MainQuranAudioViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainQuranAudioViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
