/*
 * Hook through which a component fills a ReturnFragment's injected field.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task;

public interface ReturnFragment_GeneratedInjector {
  void injectReturnFragment(ReturnFragment returnFragment);
}
