/*
 * Declares the hook through which a CancelledDeliveryFragment receives its injected fields.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.failure.cancelled_delivery;

public interface CancelledDeliveryFragment_GeneratedInjector {
  void injectCancelledDeliveryFragment(CancelledDeliveryFragment cancelledDeliveryFragment);
}
