/*
 * Declares the one method through which the injection component fills in a
 * RegistrationFormAccountDataFragment's injected members.
 */
package com.weltanor.driver.ui.registration.registration_form.account_data;

public interface RegistrationFormAccountDataFragment_GeneratedInjector {
  void injectRegistrationFormAccountDataFragment(
      RegistrationFormAccountDataFragment registrationFormAccountDataFragment);
}
