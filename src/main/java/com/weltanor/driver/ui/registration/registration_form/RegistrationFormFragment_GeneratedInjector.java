/*
 * Declares the single method through which Hilt fills a RegistrationFormFragment's dependencies.
 */
package com.weltanor.driver.ui.registration.registration_form;

public interface RegistrationFormFragment_GeneratedInjector {
  void injectRegistrationFormFragment(RegistrationFormFragment registrationFormFragment);
}
