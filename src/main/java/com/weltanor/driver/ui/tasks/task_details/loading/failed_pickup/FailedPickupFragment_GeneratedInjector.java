/*
 * Declares a single entry point for injecting dependencies into a FailedPickupFragment.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.failed_pickup;

public interface FailedPickupFragment_GeneratedInjector {
  void injectFailedPickupFragment(FailedPickupFragment failedPickupFragment);
}
