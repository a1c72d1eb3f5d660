/*
 * Declares one method that takes a SplashActivity so its dependencies can be injected into it.
 */
package com.jaltevik.athaan.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
