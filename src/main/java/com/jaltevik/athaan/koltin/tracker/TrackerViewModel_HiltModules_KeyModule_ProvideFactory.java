/*
 * Supplies the constant true that KeyModule adds for TrackerViewModel, through one shared factory
 * instance that holds no state.
 */
package com.jaltevik.athaan.koltin.tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrackerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded only on first use, so class initialization creates the single
    // instance lazily and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The value is boxed for the not-null check, which always passes because KeyModule.provide()
    // returns true.
    return Preconditions.checkNotNullFromProvides(TrackerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TrackerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
