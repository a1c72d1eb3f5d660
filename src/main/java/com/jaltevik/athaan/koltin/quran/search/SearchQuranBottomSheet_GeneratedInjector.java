/*
 * Declares the hook that injects dependencies into a SearchQuranBottomSheet instance.
 */
package com.jaltevik.athaan.koltin.quran.search;

public interface SearchQuranBottomSheet_GeneratedInjector {
  void injectSearchQuranBottomSheet(SearchQuranBottomSheet searchQuranBottomSheet);
}
