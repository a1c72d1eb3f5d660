package com.jaltevik.athaan.ui.main.masbaha.history;

/**
 * Lets the Hilt component inject dependencies into a MasbahaHistoryActivity's fields.
 */
public interface MasbahaHistoryActivity_GeneratedInjector {
  void injectMasbahaHistoryActivity(MasbahaHistoryActivity masbahaHistoryActivity);
}
