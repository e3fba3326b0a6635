/*
 * Declares the hook through which a component injects a DeliveryDetailFragment's members.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.detail;

public interface DeliveryDetailFragment_GeneratedInjector {
  void injectDeliveryDetailFragment(DeliveryDetailFragment deliveryDetailFragment);
}
