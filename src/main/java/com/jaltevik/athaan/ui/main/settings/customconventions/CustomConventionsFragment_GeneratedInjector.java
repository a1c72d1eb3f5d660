/*
 * Declares one method that injects a CustomConventionsFragment's dependencies.
 */
package com.jaltevik.athaan.ui.main.settings.customconventions;

public interface CustomConventionsFragment_GeneratedInjector {
  void injectCustomConventionsFragment(CustomConventionsFragment customConventionsFragment);
}
