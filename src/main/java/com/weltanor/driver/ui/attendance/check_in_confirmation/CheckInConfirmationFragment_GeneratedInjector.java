/*
 * Declares the hook through which the dependency graph fills a CheckInConfirmationFragment.
 */
package com.weltanor.driver.ui.attendance.check_in_confirmation;

public interface CheckInConfirmationFragment_GeneratedInjector {
  void injectCheckInConfirmationFragment(CheckInConfirmationFragment checkInConfirmationFragment);
}
