/*
 * Declares the single method a component calls to inject a PrayerSettingsFragment.
 */
package com.jaltevik.athaan.ui.main.alarms;

public interface PrayerSettingsFragment_GeneratedInjector {
  void injectPrayerSettingsFragment(PrayerSettingsFragment prayerSettingsFragment);
}
