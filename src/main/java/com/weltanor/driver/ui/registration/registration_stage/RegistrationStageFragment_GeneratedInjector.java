/*
 * Declares the single method through which Hilt injects a RegistrationStageFragment's
 * dependencies.
 */
package com.weltanor.driver.ui.registration.registration_stage;

public interface RegistrationStageFragment_GeneratedInjector {
  void injectRegistrationStageFragment(RegistrationStageFragment registrationStageFragment);
}
