/*
 * Builds a SkipDeliveryViewModel for a given id by combining that caller-supplied id with three
 * use cases taken from Dagger providers. The id is only known when the view model is created, not
 * when the graph is built. For that reason a fragment is given this factory rather than the view
 * model itself.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.failure.skip_delivery;

import com.weltanor.domain.geocoding.GetAddressFromLatLngUseCase;
import com.weltanor.domain.task_details.delivery.incidents.GetSkipDeliveryReasonTagsUseCase;
import com.weltanor.domain.task_details.delivery.incidents.SkipDeliveryUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SkipDeliveryViewModel_AssistedFactory implements SkipDeliveryViewModel.Factory {
  private final Provider<GetSkipDeliveryReasonTagsUseCase> getSkipDeliveryReasonTagsUseCase;

  private final Provider<SkipDeliveryUseCase> skipDeliveryUseCase;

  private final Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCase;

  @Inject
  public SkipDeliveryViewModel_AssistedFactory(
      Provider<GetSkipDeliveryReasonTagsUseCase> getSkipDeliveryReasonTagsUseCase,
      Provider<SkipDeliveryUseCase> skipDeliveryUseCase,
      Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCase) {
    this.getSkipDeliveryReasonTagsUseCase = getSkipDeliveryReasonTagsUseCase;
    this.skipDeliveryUseCase = skipDeliveryUseCase;
    this.getAddressFromLatLngUseCase = getAddressFromLatLngUseCase;
  }

  @Override
  public SkipDeliveryViewModel create(String id) {
    // Each create call reads the providers anew, so the use cases are fresh unless their bindings
    // are scoped. The argument order must match the SkipDeliveryViewModel constructor.
    return new SkipDeliveryViewModel(id, getSkipDeliveryReasonTagsUseCase.get(), skipDeliveryUseCase.get(), getAddressFromLatLngUseCase.get());
  }
}
