/*
 * Declares the hook through which the dependency graph fills a ChangePasswordFragment.
 */
package com.weltanor.driver.ui.change_password;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
