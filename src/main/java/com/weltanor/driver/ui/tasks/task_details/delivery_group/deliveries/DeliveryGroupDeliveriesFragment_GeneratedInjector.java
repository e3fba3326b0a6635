/*
 * Declares one void method that takes a DeliveryGroupDeliveriesFragment, for an implementer to
 * inject it.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.deliveries;

public interface DeliveryGroupDeliveriesFragment_GeneratedInjector {
  void injectDeliveryGroupDeliveriesFragment(
      DeliveryGroupDeliveriesFragment deliveryGroupDeliveriesFragment);
}
