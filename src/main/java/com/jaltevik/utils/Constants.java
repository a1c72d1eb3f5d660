package com.jaltevik.utils;

/**
 * Marker for the screens that show or schedule prayer times. It declares nothing; the prayer
 * codes and keys live in Utilities, PrayerTime and AppSettings.
 */
public interface Constants {
}
