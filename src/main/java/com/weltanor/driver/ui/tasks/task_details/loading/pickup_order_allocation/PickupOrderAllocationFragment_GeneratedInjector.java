/*
 * Declares the one method through which a PickupOrderAllocationFragment receives its injected
 * members.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_order_allocation;

public interface PickupOrderAllocationFragment_GeneratedInjector {
  void injectPickupOrderAllocationFragment(PickupOrderAllocationFragment pickupOrderAllocationFragment);
}
