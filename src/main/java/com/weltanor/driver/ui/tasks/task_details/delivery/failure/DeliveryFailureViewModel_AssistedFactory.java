/*
 * Creates DeliveryFailureViewModel instances from a resi string supplied by the caller, plus two
 * status-update use cases kept as providers. Each create call asks both providers for a value at
 * that moment, so every view model receives whatever they return then.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.failure;

import com.weltanor.domain.task_details.delivery.UpdateDeliveryGroupStatusUseCase;
import com.weltanor.domain.task_details.delivery.UpdateDeliveryStatusUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeliveryFailureViewModel_AssistedFactory implements DeliveryFailureViewModel.Factory {
  private final Provider<UpdateDeliveryStatusUseCase> updateDeliveryStatusUseCase;

  private final Provider<UpdateDeliveryGroupStatusUseCase> updateDeliveryGroupStatusUseCase;

  @Inject
  public DeliveryFailureViewModel_AssistedFactory(
      Provider<UpdateDeliveryStatusUseCase> updateDeliveryStatusUseCase,
      Provider<UpdateDeliveryGroupStatusUseCase> updateDeliveryGroupStatusUseCase) {
    this.updateDeliveryStatusUseCase = updateDeliveryStatusUseCase;
    this.updateDeliveryGroupStatusUseCase = updateDeliveryGroupStatusUseCase;
  }

  @Override
  public DeliveryFailureViewModel create(String resi) {
    // resi is passed through as given, with no null or empty check. It goes first, ahead of the
    // single-status and group-status use cases, matching the view model's constructor.
    return new DeliveryFailureViewModel(resi, updateDeliveryStatusUseCase.get(), updateDeliveryGroupStatusUseCase.get());
  }
}
