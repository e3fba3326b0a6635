/*
 * Declares the one method through which a Dagger component fills the injected members of the
 * generate-OTP registration fragment.
 */
package com.weltanor.driver.ui.registration.registration_otp.generate_otp;

public interface RegistrationGenerateOtpFragment_GeneratedInjector {
  void injectRegistrationGenerateOtpFragment(
      RegistrationGenerateOtpFragment registrationGenerateOtpFragment);
}
