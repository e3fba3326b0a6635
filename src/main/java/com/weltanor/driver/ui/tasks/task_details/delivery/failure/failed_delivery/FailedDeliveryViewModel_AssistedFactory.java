/*
 * Creates FailedDeliveryViewModel instances from a parcel id supplied by the caller plus two use
 * cases. The use cases are fetched from the stored providers at creation time, so each create call
 * asks the providers again.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.failure.failed_delivery;

import com.weltanor.domain.task_details.delivery.incidents.CreateDeliveryIncidentUseCase;
import com.weltanor.domain.task_details.delivery.incidents.GetDeliveryIncidentTagsUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FailedDeliveryViewModel_AssistedFactory implements FailedDeliveryViewModel.Factory {
  private final Provider<GetDeliveryIncidentTagsUseCase> getDeliveryIncidentTagsUseCase;

  private final Provider<CreateDeliveryIncidentUseCase> createDeliveryIncidentUseCase;

  @Inject
  public FailedDeliveryViewModel_AssistedFactory(
      Provider<GetDeliveryIncidentTagsUseCase> getDeliveryIncidentTagsUseCase,
      Provider<CreateDeliveryIncidentUseCase> createDeliveryIncidentUseCase) {
    this.getDeliveryIncidentTagsUseCase = getDeliveryIncidentTagsUseCase;
    this.createDeliveryIncidentUseCase = createDeliveryIncidentUseCase;
  }

  @Override
  public FailedDeliveryViewModel create(String activeParcelId) {
    // For create("P7") the view model gets "P7" first, then the incident-tags use case, then the
    // incident-creation use case.
    return new FailedDeliveryViewModel(activeParcelId, getDeliveryIncidentTagsUseCase.get(), createDeliveryIncidentUseCase.get());
  }
}
