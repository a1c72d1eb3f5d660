/*
 * Declares the single method for injecting a ReadersDialog's dependencies.
 */
package com.jaltevik.athaan.koltin.quran.readers;

public interface ReadersDialog_GeneratedInjector {
  void injectReadersDialog(ReadersDialog readersDialog);
}
