package com.jaltevik.athaan.ui.main.sunahbooks.nestedbooks;

/**
 * Lets the Hilt component inject dependencies into a NestedSunahBooksFragment's fields.
 */
public interface NestedSunahBooksFragment_GeneratedInjector {
  void injectNestedSunahBooksFragment(NestedSunahBooksFragment nestedSunahBooksFragment);
}
