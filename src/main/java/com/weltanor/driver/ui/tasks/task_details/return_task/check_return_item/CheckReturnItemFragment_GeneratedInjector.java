/*
 * Hook through which a component fills a CheckReturnItemFragment's injected fields.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.check_return_item;

public interface CheckReturnItemFragment_GeneratedInjector {
  void injectCheckReturnItemFragment(CheckReturnItemFragment checkReturnItemFragment);
}
