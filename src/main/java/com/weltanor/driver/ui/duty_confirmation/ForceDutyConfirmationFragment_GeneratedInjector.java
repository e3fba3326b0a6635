/*
 * Declares the method that receives a ForceDutyConfirmationFragment so its dependencies can be
 * injected.
 */
package com.weltanor.driver.ui.duty_confirmation;

public interface ForceDutyConfirmationFragment_GeneratedInjector {
  void injectForceDutyConfirmationFragment(
      ForceDutyConfirmationFragment forceDutyConfirmationFragment);
}
