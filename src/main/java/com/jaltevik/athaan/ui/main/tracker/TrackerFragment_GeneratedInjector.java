package com.jaltevik.athaan.ui.main.tracker;

/**
 * Lets the Hilt component inject dependencies into a TrackerFragment's fields.
 */
public interface TrackerFragment_GeneratedInjector {
  void injectTrackerFragment(TrackerFragment trackerFragment);
}
