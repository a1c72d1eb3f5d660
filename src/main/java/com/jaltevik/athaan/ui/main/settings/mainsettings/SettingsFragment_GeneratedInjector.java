/*
 * Declares the hook that injects the dependencies of a SettingsFragment instance.
 */
package com.jaltevik.athaan.ui.main.settings.mainsettings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
