/*
 * Declares a single method that accepts a RequestExtendReturnFragment so its members can be
 * injected.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.extend_return;

public interface RequestExtendReturnFragment_GeneratedInjector {
  void injectRequestExtendReturnFragment(RequestExtendReturnFragment requestExtendReturnFragment);
}
