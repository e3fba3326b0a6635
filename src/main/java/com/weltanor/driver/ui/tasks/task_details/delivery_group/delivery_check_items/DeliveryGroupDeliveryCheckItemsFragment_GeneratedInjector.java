/*
 * Declares the one method through which a Dagger component fills the injected fields of a
 * check-items fragment.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.delivery_check_items;

public interface DeliveryGroupDeliveryCheckItemsFragment_GeneratedInjector {
  void injectDeliveryGroupDeliveryCheckItemsFragment(
      DeliveryGroupDeliveryCheckItemsFragment deliveryGroupDeliveryCheckItemsFragment);
}
