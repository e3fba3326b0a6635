/*
 * Declares the hook through which a DeliveryFragment receives its injected dependencies.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery;

public interface DeliveryFragment_GeneratedInjector {
  void injectDeliveryFragment(DeliveryFragment deliveryFragment);
}
