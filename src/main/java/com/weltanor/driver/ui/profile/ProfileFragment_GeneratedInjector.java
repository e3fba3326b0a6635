/*
 * Declares the single method through which Hilt fills a ProfileFragment's dependencies.
 */
package com.weltanor.driver.ui.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
