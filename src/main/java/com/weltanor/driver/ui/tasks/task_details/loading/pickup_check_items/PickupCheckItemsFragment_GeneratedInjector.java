/*
 * Declares the hook a component implements to inject PickupCheckItemsFragment's fields.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_check_items;

public interface PickupCheckItemsFragment_GeneratedInjector {
  void injectPickupCheckItemsFragment(PickupCheckItemsFragment pickupCheckItemsFragment);
}
