/*
 * Declares the hook through which a component fills a PickupUnloadItemsFragment's injected fields.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_unload_items;

public interface PickupUnloadItemsFragment_GeneratedInjector {
  void injectPickupUnloadItemsFragment(PickupUnloadItemsFragment pickupUnloadItemsFragment);
}
