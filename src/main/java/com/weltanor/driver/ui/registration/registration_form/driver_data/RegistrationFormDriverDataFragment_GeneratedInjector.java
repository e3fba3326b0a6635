/*
 * Declares the single injection hook for a RegistrationFormDriverDataFragment's members.
 */
package com.weltanor.driver.ui.registration.registration_form.driver_data;

public interface RegistrationFormDriverDataFragment_GeneratedInjector {
  void injectRegistrationFormDriverDataFragment(
      RegistrationFormDriverDataFragment registrationFormDriverDataFragment);
}
