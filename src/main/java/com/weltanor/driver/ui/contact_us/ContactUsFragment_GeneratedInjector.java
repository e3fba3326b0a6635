/*
 * Declares the entry point used to inject fields into a ContactUsFragment.
 */
package com.weltanor.driver.ui.contact_us;

public interface ContactUsFragment_GeneratedInjector {
  void injectContactUsFragment(ContactUsFragment contactUsFragment);
}
