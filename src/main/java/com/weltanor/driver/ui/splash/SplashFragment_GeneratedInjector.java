/*
 * Declares the single method through which Hilt injects a SplashFragment's dependencies.
 */
package com.weltanor.driver.ui.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
