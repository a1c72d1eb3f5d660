/*
 * Declares the single method that injects dependencies into a VerseActionsDialog.
 */
package com.jaltevik.athaan.koltin.quran.verseactions;

public interface VerseActionsDialog_GeneratedInjector {
  void injectVerseActionsDialog(VerseActionsDialog verseActionsDialog);
}
