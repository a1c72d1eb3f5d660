/*
 * Declares one method that takes a QuranActivity whose members are to be injected.
 */
package com.jaltevik.athaan.koltin.quran;

public interface QuranActivity_GeneratedInjector {
  void injectQuranActivity(QuranActivity quranActivity);
}
