/*
 * Builds PickupLoadingViewModel instances by joining one caller-supplied PickupViewModel with
 * three injected dependencies. Dagger constructs this factory through its @Inject constructor,
 * which only stores the three Providers; nothing is resolved until create is called.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_loading;

import com.weltanor.domain.task_details.pickup.CheckAdditionalDeliveryUseCase;
import com.weltanor.domain.task_details.pickup.EndLoadingUseCase;
import com.weltanor.driver.app_analytics.AppAnalytics;
import com.weltanor.driver.ui.tasks.task_details.loading.PickupViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PickupLoadingViewModel_AssistedFactory implements PickupLoadingViewModel.Factory {
  private final Provider<EndLoadingUseCase> endLoadingUseCase;

  private final Provider<CheckAdditionalDeliveryUseCase> checkAdditionalDeliveryUseCase;

  private final Provider<AppAnalytics> appAnalytics;

  @Inject
  public PickupLoadingViewModel_AssistedFactory(Provider<EndLoadingUseCase> endLoadingUseCase,
      Provider<CheckAdditionalDeliveryUseCase> checkAdditionalDeliveryUseCase,
      Provider<AppAnalytics> appAnalytics) {
    this.endLoadingUseCase = endLoadingUseCase;
    this.checkAdditionalDeliveryUseCase = checkAdditionalDeliveryUseCase;
    this.appAnalytics = appAnalytics;
  }

  @Override
  public PickupLoadingViewModel create(PickupViewModel pickupViewModel) {
    // The three Providers are read on every create call, in argument order, so each view model
    // gets whatever its Provider returns at that moment; only pickupViewModel comes from the
    // caller.
    return new PickupLoadingViewModel(pickupViewModel, endLoadingUseCase.get(), checkAdditionalDeliveryUseCase.get(), appAnalytics.get());
  }
}
