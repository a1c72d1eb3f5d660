/*
 * Declares the single method a component calls to inject an AllahNamesFragment.
 */
package com.jaltevik.athaan.ui.main.allahnames;

public interface AllahNamesFragment_GeneratedInjector {
  void injectAllahNamesFragment(AllahNamesFragment allahNamesFragment);
}
