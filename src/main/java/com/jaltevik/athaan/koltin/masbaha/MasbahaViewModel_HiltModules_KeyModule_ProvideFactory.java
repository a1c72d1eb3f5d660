/*
 * Supplies the constant true that marks MasbahaViewModel in Hilt's key map. One stateless factory
 * instance is shared by every caller.
 */
package com.jaltevik.athaan.koltin.masbaha;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MasbahaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MasbahaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The primitive true is boxed for the null check and unboxed on return, so the check always
    // passes.
    return Preconditions.checkNotNullFromProvides(MasbahaViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MasbahaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MasbahaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
