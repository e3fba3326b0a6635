/*
 * Declares the single hook through which a component injects a CurrentLocationFragment's members.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.current_location;

public interface CurrentLocationFragment_GeneratedInjector {
  void injectCurrentLocationFragment(CurrentLocationFragment currentLocationFragment);
}
