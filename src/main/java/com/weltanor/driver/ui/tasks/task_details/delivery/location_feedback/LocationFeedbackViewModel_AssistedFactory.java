/*
 * Creates a LocationFeedbackViewModel from three caller-supplied values (an id, a coordinate pair
 * and an address string) plus four use cases taken from Dagger providers. The view model always
 * receives all three location-update use cases, for pickup, delivery and return, whichever one it
 * later uses. It also receives a use case that looks up an address from latitude and longitude.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback;

import com.weltanor.domain.geocoding.GetAddressFromLatLngUseCase;
import com.weltanor.domain.task_details.delivery.UpdateDeliveryLocationUseCase;
import com.weltanor.domain.task_details.pickup.UpdatePickupLocationUseCase;
import com.weltanor.domain.task_details.return_task.UpdateReturnLocationUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.Pair;

public final class LocationFeedbackViewModel_AssistedFactory implements LocationFeedbackViewModel.Factory {
  private final Provider<UpdatePickupLocationUseCase> updatePickupLocationUseCase;

  private final Provider<UpdateDeliveryLocationUseCase> updateDeliveryLocationUseCase;

  private final Provider<UpdateReturnLocationUseCase> updateReturnLocationUseCase;

  private final Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCase;

  @Inject
  public LocationFeedbackViewModel_AssistedFactory(
      Provider<UpdatePickupLocationUseCase> updatePickupLocationUseCase,
      Provider<UpdateDeliveryLocationUseCase> updateDeliveryLocationUseCase,
      Provider<UpdateReturnLocationUseCase> updateReturnLocationUseCase,
      Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCase) {
    this.updatePickupLocationUseCase = updatePickupLocationUseCase;
    this.updateDeliveryLocationUseCase = updateDeliveryLocationUseCase;
    this.updateReturnLocationUseCase = updateReturnLocationUseCase;
    this.getAddressFromLatLngUseCase = getAddressFromLatLngUseCase;
  }

  @Override
  public LocationFeedbackViewModel create(String id, Pair<Double, Double> coords, String address) {
    return new LocationFeedbackViewModel(id, coords, address, updatePickupLocationUseCase.get(), updateDeliveryLocationUseCase.get(), updateReturnLocationUseCase.get(), getAddressFromLatLngUseCase.get());
  }
}
