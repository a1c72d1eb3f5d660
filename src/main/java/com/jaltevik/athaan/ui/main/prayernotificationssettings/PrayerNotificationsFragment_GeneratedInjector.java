package com.jaltevik.athaan.ui.main.prayernotificationssettings;

/**
 * Lets the Hilt component inject dependencies into a PrayerNotificationsFragment's fields.
 */
public interface PrayerNotificationsFragment_GeneratedInjector {
  void injectPrayerNotificationsFragment(PrayerNotificationsFragment prayerNotificationsFragment);
}
