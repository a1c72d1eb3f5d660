/*
 * Declares the hook through which Hilt injects dependencies into an OnBoardingActivity.
 */
package com.jaltevik.athaan.ui.onboarding;

public interface OnBoardingActivity_GeneratedInjector {
  void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity);
}
