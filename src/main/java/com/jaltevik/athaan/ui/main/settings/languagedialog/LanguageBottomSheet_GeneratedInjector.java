/*
 * Declares one method that injects a LanguageBottomSheet's dependencies.
 */
package com.jaltevik.athaan.ui.main.settings.languagedialog;

public interface LanguageBottomSheet_GeneratedInjector {
  void injectLanguageBottomSheet(LanguageBottomSheet languageBottomSheet);
}
