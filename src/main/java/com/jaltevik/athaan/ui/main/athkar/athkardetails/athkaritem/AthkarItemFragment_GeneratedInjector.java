package com.jaltevik.athaan.ui.main.athkar.athkardetails.athkaritem;

/**
 * Lets the Hilt component inject dependencies into a AthkarItemFragment's fields.
 */
public interface AthkarItemFragment_GeneratedInjector {
  void injectAthkarItemFragment(AthkarItemFragment athkarItemFragment);
}
