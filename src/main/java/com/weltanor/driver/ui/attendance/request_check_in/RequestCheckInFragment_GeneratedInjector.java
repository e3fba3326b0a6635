/*
 * Declares the hook through which the dependency graph fills a RequestCheckInFragment.
 */
package com.weltanor.driver.ui.attendance.request_check_in;

public interface RequestCheckInFragment_GeneratedInjector {
  void injectRequestCheckInFragment(RequestCheckInFragment requestCheckInFragment);
}
