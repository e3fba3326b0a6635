/*
 * Declares the single method through which Hilt injects a RegistrationSummaryFragment's
 * dependencies.
 */
package com.weltanor.driver.ui.registration.registration_summary;

public interface RegistrationSummaryFragment_GeneratedInjector {
  void injectRegistrationSummaryFragment(RegistrationSummaryFragment registrationSummaryFragment);
}
