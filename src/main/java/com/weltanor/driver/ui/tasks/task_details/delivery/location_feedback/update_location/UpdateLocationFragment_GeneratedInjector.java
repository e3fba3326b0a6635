/*
 * Declares the single hook through which a component injects an UpdateLocationFragment's members.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.update_location;

public interface UpdateLocationFragment_GeneratedInjector {
  void injectUpdateLocationFragment(UpdateLocationFragment updateLocationFragment);
}
