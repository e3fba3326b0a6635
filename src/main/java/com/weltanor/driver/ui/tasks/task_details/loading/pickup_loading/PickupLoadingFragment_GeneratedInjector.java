/*
 * Declares the one method through which a PickupLoadingFragment receives its injected members.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_loading;

public interface PickupLoadingFragment_GeneratedInjector {
  void injectPickupLoadingFragment(PickupLoadingFragment pickupLoadingFragment);
}
