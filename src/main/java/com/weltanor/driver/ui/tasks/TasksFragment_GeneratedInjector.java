/*
 * Declares the hook through which a TasksFragment receives its injected dependencies.
 */
package com.weltanor.driver.ui.tasks;

public interface TasksFragment_GeneratedInjector {
  void injectTasksFragment(TasksFragment tasksFragment);
}
