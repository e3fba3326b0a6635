/*
 * Declares the single method through which Hilt fills a VerifyOtpFragment's dependencies.
 */
package com.weltanor.driver.ui.otp.verify_otp;

public interface VerifyOtpFragment_GeneratedInjector {
  void injectVerifyOtpFragment(VerifyOtpFragment verifyOtpFragment);
}
