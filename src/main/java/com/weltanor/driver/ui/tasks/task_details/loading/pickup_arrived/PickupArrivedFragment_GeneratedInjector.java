/*
 * Declares the hook a component implements to inject PickupArrivedFragment's fields.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_arrived;

public interface PickupArrivedFragment_GeneratedInjector {
  void injectPickupArrivedFragment(PickupArrivedFragment pickupArrivedFragment);
}
