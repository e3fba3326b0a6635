/*
 * Declares one method that takes a PicklistConfirmationFragment and is named for injecting that
 * fragment's members.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.picklist.picklist_confirmation;

public interface PicklistConfirmationFragment_GeneratedInjector {
  void injectPicklistConfirmationFragment(
      PicklistConfirmationFragment picklistConfirmationFragment);
}
