/*
 * Declares the hook that injects the fields of a FailedDeliveryFragment.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.failure.failed_delivery;

public interface FailedDeliveryFragment_GeneratedInjector {
  void injectFailedDeliveryFragment(FailedDeliveryFragment failedDeliveryFragment);
}
