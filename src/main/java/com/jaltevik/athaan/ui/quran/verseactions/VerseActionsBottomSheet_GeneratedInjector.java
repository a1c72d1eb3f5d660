/*
 * Declares one method that takes a VerseActionsBottomSheet so its dependencies can be injected
 * into it.
 */
package com.jaltevik.athaan.ui.quran.verseactions;

public interface VerseActionsBottomSheet_GeneratedInjector {
  void injectVerseActionsBottomSheet(VerseActionsBottomSheet verseActionsBottomSheet);
}
