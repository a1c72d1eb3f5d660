/*
 * Wraps SuarViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of Boolean, shared
 * through one lazily created instance.
 */
package com.jaltevik.athaan.koltin.mainquranaudio.suar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SuarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true from provide() is boxed to Boolean here.
    return provide();
  }

  public static SuarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The null check on a boxed constant true always passes.
    return Preconditions.checkNotNullFromProvides(SuarViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SuarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
