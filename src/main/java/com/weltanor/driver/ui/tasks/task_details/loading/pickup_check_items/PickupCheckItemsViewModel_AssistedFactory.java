/*
 * Builds PickupCheckItemsViewModel instances by pairing a caller-supplied PickupViewModel with
 * four use cases and an analytics object drawn from providers. Because the factory holds providers
 * rather than values, every lookup waits until create runs. Each create call asks each provider
 * again.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_check_items;

import com.weltanor.domain.task_details.pickup.CheckAdditionalDeliveryUseCase;
import com.weltanor.domain.task_details.pickup.GetPickupLineTagsUseCase;
import com.weltanor.domain.task_details.pickup.GetPickupLinesUseCase;
import com.weltanor.domain.task_details.pickup.UpdatePickupLinesUseCase;
import com.weltanor.driver.app_analytics.AppAnalytics;
import com.weltanor.driver.ui.tasks.task_details.loading.PickupViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PickupCheckItemsViewModel_AssistedFactory implements PickupCheckItemsViewModel.Factory {
  private final Provider<GetPickupLinesUseCase> getPickupLinesUseCase;

  private final Provider<GetPickupLineTagsUseCase> getPickupLineTagsUseCase;

  private final Provider<UpdatePickupLinesUseCase> updatePickupLinesUseCase;

  private final Provider<CheckAdditionalDeliveryUseCase> checkAdditionalDeliveryUseCase;

  private final Provider<AppAnalytics> appAnalytics;

  @Inject
  public PickupCheckItemsViewModel_AssistedFactory(
      Provider<GetPickupLinesUseCase> getPickupLinesUseCase,
      Provider<GetPickupLineTagsUseCase> getPickupLineTagsUseCase,
      Provider<UpdatePickupLinesUseCase> updatePickupLinesUseCase,
      Provider<CheckAdditionalDeliveryUseCase> checkAdditionalDeliveryUseCase,
      Provider<AppAnalytics> appAnalytics) {
    this.getPickupLinesUseCase = getPickupLinesUseCase;
    this.getPickupLineTagsUseCase = getPickupLineTagsUseCase;
    this.updatePickupLinesUseCase = updatePickupLinesUseCase;
    this.checkAdditionalDeliveryUseCase = checkAdditionalDeliveryUseCase;
    this.appAnalytics = appAnalytics;
  }

  /**
   * The caller's pickupViewModel is passed unchanged as the first argument. Analytics comes last
   * here, unlike the arrived-screen factory, where it follows the view model; the order must match
   * the PickupCheckItemsViewModel constructor.
   */
  @Override
  public PickupCheckItemsViewModel create(PickupViewModel pickupViewModel) {
    return new PickupCheckItemsViewModel(pickupViewModel, getPickupLinesUseCase.get(), getPickupLineTagsUseCase.get(), updatePickupLinesUseCase.get(), checkAdditionalDeliveryUseCase.get(), appAnalytics.get());
  }
}
