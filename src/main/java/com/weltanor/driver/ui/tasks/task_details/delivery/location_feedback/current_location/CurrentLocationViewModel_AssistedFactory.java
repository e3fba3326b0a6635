/*
 * Implements CurrentLocationViewModel.Factory by combining values the caller passes per screen
 * (the order group id and the editable address) with dependencies supplied through providers (the
 * outlet location use case and analytics).
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.current_location;

import com.weltanor.data.entities.EditableDeliveryAddress;
import com.weltanor.domain.task_details.delivery.UpdateOutletLocationUseCase;
import com.weltanor.driver.app_analytics.AppAnalytics;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CurrentLocationViewModel_AssistedFactory implements CurrentLocationViewModel.Factory {
  private final Provider<UpdateOutletLocationUseCase> updateOutletLocationUseCase;

  private final Provider<AppAnalytics> appAnalytics;

  @Inject
  public CurrentLocationViewModel_AssistedFactory(
      Provider<UpdateOutletLocationUseCase> updateOutletLocationUseCase,
      Provider<AppAnalytics> appAnalytics) {
    this.updateOutletLocationUseCase = updateOutletLocationUseCase;
    this.appAnalytics = appAnalytics;
  }

  @Override
  public CurrentLocationViewModel create(String orderGroupId,
      EditableDeliveryAddress editableAddress) {
    // Calls get() on both providers for every create call, so each view model gets whatever
    // instances the providers return at that moment; the argument order must match the view
    // model's constructor.
    return new CurrentLocationViewModel(orderGroupId, editableAddress, updateOutletLocationUseCase.get(), appAnalytics.get());
  }
}
