/*
 * Declares the one method through which a QuranActivity receives its dependencies.
 */
package com.jaltevik.athaan.ui.quran;

public interface QuranActivity_GeneratedInjector {
  void injectQuranActivity(QuranActivity quranActivity);
}
