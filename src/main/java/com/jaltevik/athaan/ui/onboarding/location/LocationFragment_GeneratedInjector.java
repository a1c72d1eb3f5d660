/*
 * Declares the hook through which Hilt injects dependencies into a LocationFragment.
 */
package com.jaltevik.athaan.ui.onboarding.location;

public interface LocationFragment_GeneratedInjector {
  void injectLocationFragment(LocationFragment locationFragment);
}
