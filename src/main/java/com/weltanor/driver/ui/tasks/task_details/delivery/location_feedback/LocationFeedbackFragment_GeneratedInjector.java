/*
 * Declares the method a dependency graph uses to inject the fields of a LocationFeedbackFragment.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback;

public interface LocationFeedbackFragment_GeneratedInjector {
  void injectLocationFeedbackFragment(LocationFeedbackFragment locationFeedbackFragment);
}
