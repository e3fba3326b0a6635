/*
 * Declares the one method a component calls to fill the injected fields of a ReturnStartFragment.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.return_start;

public interface ReturnStartFragment_GeneratedInjector {
  void injectReturnStartFragment(ReturnStartFragment returnStartFragment);
}
