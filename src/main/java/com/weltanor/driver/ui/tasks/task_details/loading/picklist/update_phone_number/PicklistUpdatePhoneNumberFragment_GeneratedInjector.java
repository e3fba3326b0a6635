/*
 * Declares one method that takes a PicklistUpdatePhoneNumberFragment and is named for injecting
 * that fragment's members.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.picklist.update_phone_number;

public interface PicklistUpdatePhoneNumberFragment_GeneratedInjector {
  void injectPicklistUpdatePhoneNumberFragment(
      PicklistUpdatePhoneNumberFragment picklistUpdatePhoneNumberFragment);
}
