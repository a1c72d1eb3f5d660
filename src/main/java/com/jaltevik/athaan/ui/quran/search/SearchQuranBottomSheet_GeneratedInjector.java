package com.jaltevik.athaan.ui.quran.search;

/**
 * Lets the Hilt component inject dependencies into a SearchQuranBottomSheet's fields.
 */
public interface SearchQuranBottomSheet_GeneratedInjector {
  void injectSearchQuranBottomSheet(SearchQuranBottomSheet searchQuranBottomSheet);
}
