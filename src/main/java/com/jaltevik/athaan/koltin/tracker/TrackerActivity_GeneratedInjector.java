/*
 * Declares the single method that injects dependencies into a TrackerActivity.
 */
package com.jaltevik.athaan.koltin.tracker;

public interface TrackerActivity_GeneratedInjector {
  void injectTrackerActivity(TrackerActivity trackerActivity);
}
