/*
 * Declares one method that takes a DeliveryCheckItemsFragment and injects its dependencies.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.check_items;

public interface DeliveryCheckItemsFragment_GeneratedInjector {
  void injectDeliveryCheckItemsFragment(DeliveryCheckItemsFragment deliveryCheckItemsFragment);
}
