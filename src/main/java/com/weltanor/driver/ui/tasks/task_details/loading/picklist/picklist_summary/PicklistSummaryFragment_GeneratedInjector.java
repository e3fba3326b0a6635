/*
 * Declares one method that takes a PicklistSummaryFragment and is named for injecting that
 * fragment's members.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.picklist.picklist_summary;

public interface PicklistSummaryFragment_GeneratedInjector {
  void injectPicklistSummaryFragment(PicklistSummaryFragment picklistSummaryFragment);
}
