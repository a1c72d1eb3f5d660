/*
 * Declares the single method a component calls to inject a MainActivity's dependencies.
 */
package com.jaltevik.athaan.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
