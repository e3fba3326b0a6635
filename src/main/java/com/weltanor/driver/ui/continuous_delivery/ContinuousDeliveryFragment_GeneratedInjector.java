/*
 * Declares the entry point used to inject fields into a ContinuousDeliveryFragment.
 */
package com.weltanor.driver.ui.continuous_delivery;

public interface ContinuousDeliveryFragment_GeneratedInjector {
  void injectContinuousDeliveryFragment(ContinuousDeliveryFragment continuousDeliveryFragment);
}
