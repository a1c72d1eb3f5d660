/*
 * Supplies the constant true that KeyModule.provide() returns, wrapped as a Dagger Factory. Every
 * create() call returns the one instance held by InstanceHolder.
 */
package com.jaltevik.athaan.koltin.masbaha.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MasbahaHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MasbahaHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The boxed true is never null, so this check always passes.
    return Preconditions.checkNotNullFromProvides(MasbahaHistoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MasbahaHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MasbahaHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
