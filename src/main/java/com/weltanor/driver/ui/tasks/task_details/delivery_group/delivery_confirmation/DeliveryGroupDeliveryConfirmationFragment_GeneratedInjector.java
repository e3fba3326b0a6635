/*
 * Declares the one method through which a Dagger component fills the injected fields of a
 * confirmation fragment.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.delivery_confirmation;

public interface DeliveryGroupDeliveryConfirmationFragment_GeneratedInjector {
  void injectDeliveryGroupDeliveryConfirmationFragment(
      DeliveryGroupDeliveryConfirmationFragment deliveryGroupDeliveryConfirmationFragment);
}
