/*
 * Declares one method that takes a KhetmehActivity whose members are to be injected.
 */
package com.jaltevik.athaan.koltin.quran.khetmeh;

public interface KhetmehActivity_GeneratedInjector {
  void injectKhetmehActivity(KhetmehActivity khetmehActivity);
}
