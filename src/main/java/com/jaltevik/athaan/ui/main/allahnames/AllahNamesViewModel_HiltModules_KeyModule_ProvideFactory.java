/*
 * Wraps KeyModule's true marker as a Factory of Boolean and hands out a single shared instance
 * from create.
 */
package com.jaltevik.athaan.ui.main.allahnames;

import dagger.internal.Factory;

public final class AllahNamesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AllahNamesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AllahNamesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built on first access to this holder, and the JVM's class initialization
   * guarantees that happens only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final AllahNamesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllahNamesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
