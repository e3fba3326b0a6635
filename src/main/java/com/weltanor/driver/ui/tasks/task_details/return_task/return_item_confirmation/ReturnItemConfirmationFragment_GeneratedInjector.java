/*
 * Declares the one method a component calls to fill the injected fields of a
 * ReturnItemConfirmationFragment.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.return_item_confirmation;

public interface ReturnItemConfirmationFragment_GeneratedInjector {
  void injectReturnItemConfirmationFragment(
      ReturnItemConfirmationFragment returnItemConfirmationFragment);
}
