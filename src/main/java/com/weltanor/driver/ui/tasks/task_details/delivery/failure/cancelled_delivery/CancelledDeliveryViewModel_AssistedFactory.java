/*
 * Builds CancelledDeliveryViewModel instances by pairing a parcel id supplied by the caller with
 * four use cases taken from injected providers. The providers are stored at construction and asked
 * for values only inside create, so the use cases are resolved once per view model rather than
 * once per factory. Whether two view models share a use case instance depends on how those
 * providers are bound.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.failure.cancelled_delivery;

import com.weltanor.domain.task_details.delivery.CheckGmvUseCase;
import com.weltanor.domain.task_details.delivery.StartCancelledDeliveryUseCase;
import com.weltanor.domain.task_details.delivery.UpdateDeliveryStatusUseCase;
import com.weltanor.domain.task_details.delivery.incidents.CreateDeliveryIncidentUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CancelledDeliveryViewModel_AssistedFactory implements CancelledDeliveryViewModel.Factory {
  private final Provider<StartCancelledDeliveryUseCase> startCancelledDeliveryUseCase;

  private final Provider<CheckGmvUseCase> checkGmvUseCase;

  private final Provider<CreateDeliveryIncidentUseCase> createDeliveryIncidentUseCase;

  private final Provider<UpdateDeliveryStatusUseCase> updateDeliveryStatusUseCase;

  @Inject
  public CancelledDeliveryViewModel_AssistedFactory(
      Provider<StartCancelledDeliveryUseCase> startCancelledDeliveryUseCase,
      Provider<CheckGmvUseCase> checkGmvUseCase,
      Provider<CreateDeliveryIncidentUseCase> createDeliveryIncidentUseCase,
      Provider<UpdateDeliveryStatusUseCase> updateDeliveryStatusUseCase) {
    this.startCancelledDeliveryUseCase = startCancelledDeliveryUseCase;
    this.checkGmvUseCase = checkGmvUseCase;
    this.createDeliveryIncidentUseCase = createDeliveryIncidentUseCase;
    this.updateDeliveryStatusUseCase = updateDeliveryStatusUseCase;
  }

  @Override
  public CancelledDeliveryViewModel create(String activeParcelId) {
    // For create("P1") the view model receives "P1" first, then one value from each provider in
    // constructor order; a null provider fails here with a NullPointerException, not when the
    // factory is built.
    return new CancelledDeliveryViewModel(activeParcelId, startCancelledDeliveryUseCase.get(), checkGmvUseCase.get(), createDeliveryIncidentUseCase.get(), updateDeliveryStatusUseCase.get());
  }
}
