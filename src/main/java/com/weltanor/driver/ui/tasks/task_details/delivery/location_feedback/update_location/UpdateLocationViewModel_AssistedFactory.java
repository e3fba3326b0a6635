/*
 * Builds an UpdateLocationViewModel from an editable address supplied by the caller, plus a
 * geocoding use case taken from its provider.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.update_location;

import com.weltanor.data.entities.EditableDeliveryAddress;
import com.weltanor.domain.geocoding.GetAddressFromLatLngUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class UpdateLocationViewModel_AssistedFactory implements UpdateLocationViewModel.Factory {
  private final Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCase;

  @Inject
  public UpdateLocationViewModel_AssistedFactory(
      Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCase) {
    this.getAddressFromLatLngUseCase = getAddressFromLatLngUseCase;
  }

  @Override
  public UpdateLocationViewModel create(EditableDeliveryAddress editableAddress) {
    // Fetches the use case afresh on each create call; the address is the only input that varies
    // per screen.
    return new UpdateLocationViewModel(editableAddress, getAddressFromLatLngUseCase.get());
  }
}
