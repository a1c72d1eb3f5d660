/*
 * Declares the hook a Hilt component uses to inject dependencies into ManualLocationFragment.
 */
package com.jaltevik.athaan.ui.onboarding.location.countrties;

public interface ManualLocationFragment_GeneratedInjector {
  void injectManualLocationFragment(ManualLocationFragment manualLocationFragment);
}
