/*
 * Declares the entry point used to inject fields into a ContactListFragment.
 */
package com.weltanor.driver.ui.common.fragments.contact;

public interface ContactListFragment_GeneratedInjector {
  void injectContactListFragment(ContactListFragment contactListFragment);
}
