/*
 * Builds PickupUnloadItemsViewModel instances that need a PickupViewModel supplied at call time
 * alongside three injected use cases. The use case providers are held from construction, and
 * create pairs the caller's PickupViewModel with one value fetched from each provider on every
 * call.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_unload_items;

import com.weltanor.domain.task_details.pickup.CheckAdditionalDeliveryUseCase;
import com.weltanor.domain.task_details.pickup.GetUnloadPickupLinesUseCase;
import com.weltanor.domain.task_details.pickup.UnloadPickupLinesUseCase;
import com.weltanor.driver.ui.tasks.task_details.loading.PickupViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PickupUnloadItemsViewModel_AssistedFactory implements PickupUnloadItemsViewModel.Factory {
  private final Provider<GetUnloadPickupLinesUseCase> getUnloadPickupLinesUseCase;

  private final Provider<UnloadPickupLinesUseCase> unloadPickupLinesUseCase;

  private final Provider<CheckAdditionalDeliveryUseCase> checkAdditionalDeliveryUseCase;

  @Inject
  public PickupUnloadItemsViewModel_AssistedFactory(
      Provider<GetUnloadPickupLinesUseCase> getUnloadPickupLinesUseCase,
      Provider<UnloadPickupLinesUseCase> unloadPickupLinesUseCase,
      Provider<CheckAdditionalDeliveryUseCase> checkAdditionalDeliveryUseCase) {
    this.getUnloadPickupLinesUseCase = getUnloadPickupLinesUseCase;
    this.unloadPickupLinesUseCase = unloadPickupLinesUseCase;
    this.checkAdditionalDeliveryUseCase = checkAdditionalDeliveryUseCase;
  }

  /**
   * The PickupViewModel is passed through as given, without checks. The use cases are fetched in
   * constructor argument order, so each new view model gets whatever each provider returns at that
   * moment.
   */
  @Override
  public PickupUnloadItemsViewModel create(PickupViewModel pickupViewModel) {
    return new PickupUnloadItemsViewModel(pickupViewModel, getUnloadPickupLinesUseCase.get(), unloadPickupLinesUseCase.get(), checkAdditionalDeliveryUseCase.get());
  }
}
