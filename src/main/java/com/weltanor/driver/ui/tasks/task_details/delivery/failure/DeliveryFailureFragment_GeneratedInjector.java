/*
 * Declares the hook through which a component injects a DeliveryFailureFragment's members.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.failure;

public interface DeliveryFailureFragment_GeneratedInjector {
  void injectDeliveryFailureFragment(DeliveryFailureFragment deliveryFailureFragment);
}
