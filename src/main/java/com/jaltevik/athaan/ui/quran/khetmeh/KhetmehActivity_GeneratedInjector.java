package com.jaltevik.athaan.ui.quran.khetmeh;

/**
 * Lets the Hilt component inject dependencies into a KhetmehActivity's fields.
 */
public interface KhetmehActivity_GeneratedInjector {
  void injectKhetmehActivity(KhetmehActivity khetmehActivity);
}
