/*
 * Declares the one method a component uses to fill the dependencies of MainSunahBooksFragment.
 */
package com.jaltevik.athaan.ui.main.sunahbooks;

public interface MainSunahBooksFragment_GeneratedInjector {
  void injectMainSunahBooksFragment(MainSunahBooksFragment mainSunahBooksFragment);
}
