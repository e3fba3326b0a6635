/*
 * Declares one void method that takes a DeliveryGroupConfirmationFragment, for an implementer to
 * inject it.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.confirmation;

public interface DeliveryGroupConfirmationFragment_GeneratedInjector {
  void injectDeliveryGroupConfirmationFragment(
      DeliveryGroupConfirmationFragment deliveryGroupConfirmationFragment);
}
