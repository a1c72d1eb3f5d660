package com.jaltevik.athaan.koltin.masbaha.athkar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the constant true that marks AthkarViewModel in Hilt's key map. A single stateless
 * factory instance is reused by every caller.
 */
public final class AthkarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AthkarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The primitive true is boxed for the null check and unboxed again on return, so the check
    // always passes.
    return Preconditions.checkNotNullFromProvides(AthkarViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AthkarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AthkarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
