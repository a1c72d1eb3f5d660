/*
 * Declares the hook through which TasbehatListActivity's sibling, MasbahaHistoryActivity, receives
 * its injected dependencies.
 */
package com.jaltevik.athaan.koltin.masbaha.history;

public interface MasbahaHistoryActivity_GeneratedInjector {
  void injectMasbahaHistoryActivity(MasbahaHistoryActivity masbahaHistoryActivity);
}
