/*
 * Declares the method a dependency graph calls to fill the injected fields of a
 * SkipDeliveryFragment.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.failure.skip_delivery;

public interface SkipDeliveryFragment_GeneratedInjector {
  void injectSkipDeliveryFragment(SkipDeliveryFragment skipDeliveryFragment);
}
