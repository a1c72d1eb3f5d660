/*
 * Declares one method that performs member injection on a MosquesFragment instance.
 */
package com.jaltevik.athaan.ui.main.mosques;

public interface MosquesFragment_GeneratedInjector {
  void injectMosquesFragment(MosquesFragment mosquesFragment);
}
