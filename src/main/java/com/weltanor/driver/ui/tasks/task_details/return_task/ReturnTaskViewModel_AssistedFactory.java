/*
 * Creates a ReturnTaskViewModel from a task id supplied by the caller and passed on unchanged; no
 * dependencies are injected.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task;

import javax.inject.Inject;

public final class ReturnTaskViewModel_AssistedFactory implements ReturnTaskViewModel.Factory {
  @Inject
  public ReturnTaskViewModel_AssistedFactory() {
  }

  @Override
  public ReturnTaskViewModel create(String taskId) {
    return new ReturnTaskViewModel(taskId);
  }
}
