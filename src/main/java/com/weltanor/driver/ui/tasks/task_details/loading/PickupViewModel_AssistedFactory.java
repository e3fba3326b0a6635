/*
 * Creates a PickupViewModel for a given task id; it needs no injected dependencies, so the
 * constructor takes none.
 */
package com.weltanor.driver.ui.tasks.task_details.loading;

import javax.inject.Inject;

public final class PickupViewModel_AssistedFactory implements PickupViewModel.Factory {
  @Inject
  public PickupViewModel_AssistedFactory() {
  }

  @Override
  public PickupViewModel create(String taskId) {
    return new PickupViewModel(taskId);
  }
}
