/*
 * Supplies the Boolean that marks SearchQuranViewModel in Hilt's key map by delegating to
 * KeyModule.provide(), which returns true.
 */
package com.jaltevik.athaan.koltin.quran.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchQuranViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchQuranViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared factory: InstanceHolder is initialized on first use, so every create() call
    // returns the same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(SearchQuranViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchQuranViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchQuranViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
