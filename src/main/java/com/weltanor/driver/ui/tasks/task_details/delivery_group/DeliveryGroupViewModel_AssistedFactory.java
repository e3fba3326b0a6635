/*
 * Builds a DeliveryGroupViewModel from an order group id and the caller's LastMileTasksViewModel;
 * it has no injected dependencies, so its constructor takes no arguments.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group;

import com.weltanor.driver.ui.tasks.LastMileTasksViewModel;

import javax.inject.Inject;

public final class DeliveryGroupViewModel_AssistedFactory implements DeliveryGroupViewModel.Factory {
  @Inject
  public DeliveryGroupViewModel_AssistedFactory() {
  }

  @Override
  public DeliveryGroupViewModel create(String orderGroupId, LastMileTasksViewModel mainViewModel) {
    return new DeliveryGroupViewModel(orderGroupId, mainViewModel);
  }
}
