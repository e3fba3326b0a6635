/*
 * Declares the hook through which a component injects a GenerateOtpFragment's fields.
 */
package com.weltanor.driver.ui.otp.generate_otp;

public interface GenerateOtpFragment_GeneratedInjector {
  void injectGenerateOtpFragment(GenerateOtpFragment generateOtpFragment);
}
