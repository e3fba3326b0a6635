/*
 * Declares the single hook through which a component injects a DeliveryGroupFragment's members.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group;

public interface DeliveryGroupFragment_GeneratedInjector {
  void injectDeliveryGroupFragment(DeliveryGroupFragment deliveryGroupFragment);
}
