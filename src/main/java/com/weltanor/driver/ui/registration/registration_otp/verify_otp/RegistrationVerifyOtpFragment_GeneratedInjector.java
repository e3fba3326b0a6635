/*
 * Declares the one method a Dagger component uses to fill the verify-OTP registration fragment.
 */
package com.weltanor.driver.ui.registration.registration_otp.verify_otp;

public interface RegistrationVerifyOtpFragment_GeneratedInjector {
  void injectRegistrationVerifyOtpFragment(
      RegistrationVerifyOtpFragment registrationVerifyOtpFragment);
}
