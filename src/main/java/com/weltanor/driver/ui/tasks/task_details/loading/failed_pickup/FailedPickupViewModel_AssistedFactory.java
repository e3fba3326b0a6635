/*
 * Builds FailedPickupViewModel instances for a pickup id supplied at call time, together with
 * three injected pickup use cases: incident tag lookup, incident creation and pickup status
 * update. Only providers are kept, so each create call obtains the use cases anew via get() and
 * passes them after the id to the view model constructor.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.failed_pickup;

import com.weltanor.domain.task_details.pickup.UpdatePickupStatusUseCase;
import com.weltanor.domain.task_details.pickup.incidents.CreatePickupIncidentUseCase;
import com.weltanor.domain.task_details.pickup.incidents.GetPickupIncidentTagsUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FailedPickupViewModel_AssistedFactory implements FailedPickupViewModel.Factory {
  private final Provider<GetPickupIncidentTagsUseCase> getPickupIncidentTagsUseCase;

  private final Provider<CreatePickupIncidentUseCase> createPickupIncidentUseCase;

  private final Provider<UpdatePickupStatusUseCase> updatePickupStatusUseCase;

  @Inject
  public FailedPickupViewModel_AssistedFactory(
      Provider<GetPickupIncidentTagsUseCase> getPickupIncidentTagsUseCase,
      Provider<CreatePickupIncidentUseCase> createPickupIncidentUseCase,
      Provider<UpdatePickupStatusUseCase> updatePickupStatusUseCase) {
    this.getPickupIncidentTagsUseCase = getPickupIncidentTagsUseCase;
    this.createPickupIncidentUseCase = createPickupIncidentUseCase;
    this.updatePickupStatusUseCase = updatePickupStatusUseCase;
  }

  /**
   * The pickup id is passed through as given, with no null check here.
   */
  @Override
  public FailedPickupViewModel create(String pickupId) {
    return new FailedPickupViewModel(pickupId, getPickupIncidentTagsUseCase.get(), createPickupIncidentUseCase.get(), updatePickupStatusUseCase.get());
  }
}
