/*
 * Declares the one method through which a PrivacyPolicyFragment receives its dependencies.
 */
package com.jaltevik.athaan.ui.onboarding.privacypolicy;

public interface PrivacyPolicyFragment_GeneratedInjector {
  void injectPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment);
}
