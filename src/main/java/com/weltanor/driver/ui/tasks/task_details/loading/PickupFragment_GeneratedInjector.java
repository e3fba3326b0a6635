/*
 * Declares a single entry point for injecting dependencies into a PickupFragment.
 */
package com.weltanor.driver.ui.tasks.task_details.loading;

public interface PickupFragment_GeneratedInjector {
  void injectPickupFragment(PickupFragment pickupFragment);
}
