/*
 * Declares the injection hook for a RegistrationFormOpsDataFragment's members.
 */
package com.weltanor.driver.ui.registration.registration_form.ops_data;

public interface RegistrationFormOpsDataFragment_GeneratedInjector {
  void injectRegistrationFormOpsDataFragment(
      RegistrationFormOpsDataFragment registrationFormOpsDataFragment);
}
