/*
 * Supplies the Boolean key-map entry for KhetmehViewModel by delegating to KeyModule.provide(),
 * which always returns true.
 */
package com.jaltevik.athaan.koltin.quran.khetmeh;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KhetmehViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KhetmehViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every create() call returns the same instance, built lazily when InstanceHolder is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(KhetmehViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final KhetmehViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KhetmehViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
