/*
 * Declares the hook through which a component injects a LoginFragment's fields.
 */
package com.weltanor.driver.ui.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
