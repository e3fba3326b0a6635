/*
 * Declares the method that receives a DutyConfirmationFragment so its dependencies can be
 * injected.
 */
package com.weltanor.driver.ui.duty_confirmation;

public interface DutyConfirmationFragment_GeneratedInjector {
  void injectDutyConfirmationFragment(DutyConfirmationFragment dutyConfirmationFragment);
}
