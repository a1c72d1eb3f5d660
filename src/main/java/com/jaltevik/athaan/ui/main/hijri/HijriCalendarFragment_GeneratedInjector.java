/*
 * Declares one method through which a component injects a given HijriCalendarFragment.
 */
package com.jaltevik.athaan.ui.main.hijri;

public interface HijriCalendarFragment_GeneratedInjector {
  void injectHijriCalendarFragment(HijriCalendarFragment hijriCalendarFragment);
}
