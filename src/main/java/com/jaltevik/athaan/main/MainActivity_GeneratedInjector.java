/*
 * Declares one method that takes a MainActivity instance, for an implementer to act on.
 */
package com.jaltevik.athaan.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
