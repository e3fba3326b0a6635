/*
 * Builds a DeliveryViewModel from a task id and a LastMileTasksViewModel that the caller supplies
 * at creation time. It holds no state, so one instance can serve every call.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery;

import com.weltanor.driver.ui.tasks.LastMileTasksViewModel;

import javax.inject.Inject;

public final class DeliveryViewModel_AssistedFactory implements DeliveryViewModel.Factory {
  @Inject
  public DeliveryViewModel_AssistedFactory() {
  }

  @Override
  public DeliveryViewModel create(String taskId, LastMileTasksViewModel lastMileTasksViewModel) {
    return new DeliveryViewModel(taskId,lastMileTasksViewModel);
  }
}
