/*
 * Supplies the key-set entry for BookDetailsViewModel as a Factory. Both get() and provide() defer
 * to KeyModule.provide(), which always returns true.
 */
package com.jaltevik.athaan.ui.main.sunahbooks.bookdetails;

import dagger.internal.Factory;

public final class BookDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class that defers creating the one shared factory until create() first touches it,
   * relying on lazy class initialisation.
   */
  private static final class InstanceHolder {
    private static final BookDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
