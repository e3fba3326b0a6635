/*
 * Declares one method that takes a DeliveryConfirmFragment and injects its dependencies.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.confirm;

public interface DeliveryConfirmFragment_GeneratedInjector {
  void injectDeliveryConfirmFragment(DeliveryConfirmFragment deliveryConfirmFragment);
}
