/*
 * Declares one method that takes a RequestContinuousDeliveryFragment so that its dependencies can
 * be injected into it.
 */
package com.weltanor.driver.ui.continuous_delivery.request_continuous_delivery;

public interface RequestContinuousDeliveryFragment_GeneratedInjector {
  void injectRequestContinuousDeliveryFragment(
      RequestContinuousDeliveryFragment requestContinuousDeliveryFragment);
}
