/*
 * Declares the hook through which a component injects an OtpFragment's fields.
 */
package com.weltanor.driver.ui.otp;

public interface OtpFragment_GeneratedInjector {
  void injectOtpFragment(OtpFragment otpFragment);
}
