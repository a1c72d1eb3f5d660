/*
 * Declares the Hilt entry point that injects SuarActivity's dependencies.
 */
package com.jaltevik.athaan.koltin.mainquranaudio.suar;

public interface SuarActivity_GeneratedInjector {
  void injectSuarActivity(SuarActivity suarActivity);
}
