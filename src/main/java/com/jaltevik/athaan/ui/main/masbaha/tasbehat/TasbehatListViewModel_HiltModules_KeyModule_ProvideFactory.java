/*
 * Adapts KeyModule.provide() to Dagger's Factory interface so the key-set entry for
 * TasbehatListViewModel can be requested like any other binding. The factory holds no state, so
 * create() hands out one shared instance.
 */
package com.jaltevik.athaan.ui.main.masbaha.tasbehat;

import dagger.internal.Factory;

public final class TasbehatListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TasbehatListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TasbehatListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the shared instance until create() first touches it; JVM
   * class initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final TasbehatListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TasbehatListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
