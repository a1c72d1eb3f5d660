package com.jaltevik.athaan.ui.main.sunahbooks.search;

/**
 * Lets the Hilt component inject dependencies into a SearchHadithFragment's fields.
 */
public interface SearchHadithFragment_GeneratedInjector {
  void injectSearchHadithFragment(SearchHadithFragment searchHadithFragment);
}
