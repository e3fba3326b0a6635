/*
 * Builds PickupOrderAllocationViewModel instances from a caller-supplied PickupViewModel plus two
 * dependencies reached through Providers. The @Inject constructor only stores the Providers; they
 * are queried inside create.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_order_allocation;

import com.weltanor.domain.task_details.pickup.CheckAdditionalDeliveryUseCase;
import com.weltanor.domain.task_details.pickup.GetOrderAllocationUseCase;
import com.weltanor.driver.ui.tasks.task_details.loading.PickupViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PickupOrderAllocationViewModel_AssistedFactory implements PickupOrderAllocationViewModel.Factory {
  private final Provider<GetOrderAllocationUseCase> getOrderAllocationUseCase;

  private final Provider<CheckAdditionalDeliveryUseCase> checkAdditionalDeliveryUseCase;

  @Inject
  public PickupOrderAllocationViewModel_AssistedFactory(
      Provider<GetOrderAllocationUseCase> getOrderAllocationUseCase,
      Provider<CheckAdditionalDeliveryUseCase> checkAdditionalDeliveryUseCase) {
    this.getOrderAllocationUseCase = getOrderAllocationUseCase;
    this.checkAdditionalDeliveryUseCase = checkAdditionalDeliveryUseCase;
  }

  @Override
  public PickupOrderAllocationViewModel create(PickupViewModel pickupViewModel) {
    // Each create calls get on both Providers in argument order, and the given PickupViewModel is
    // passed through unchanged as the first argument.
    return new PickupOrderAllocationViewModel(pickupViewModel, getOrderAllocationUseCase.get(), checkAdditionalDeliveryUseCase.get());
  }
}
