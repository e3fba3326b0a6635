/*
 * Declares a single entry point for injecting dependencies into a DeliveryGroupDetailFragment.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.detail;

public interface DeliveryGroupDetailFragment_GeneratedInjector {
  void injectDeliveryGroupDetailFragment(DeliveryGroupDetailFragment deliveryGroupDetailFragment);
}
