package com.weltanor.driver.ui.tasks.task_details.return_task.return_end;

/**
 * Declares a single method that accepts a ReturnEndFragment so its members can be injected.
 */
public interface ReturnEndFragment_GeneratedInjector {
  void injectReturnEndFragment(ReturnEndFragment returnEndFragment);
}
