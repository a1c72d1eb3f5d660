/*
 * Supplies the boxed true flag that registers KhetmehTimeViewModel in Hilt's key map, delegating
 * to KeyModule.provide() through one shared, stateless factory instance.
 */
package com.jaltevik.athaan.koltin.quran.khetmeh.khetmehtime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KhetmehTimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The holder class is initialized on first access, so the shared instance is built lazily and
   * only once.
   */
  public static KhetmehTimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(KhetmehTimeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final KhetmehTimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KhetmehTimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
