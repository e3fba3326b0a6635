/*
 * Builds PickupArrivedViewModel instances that combine one caller-supplied PickupViewModel with
 * six dependencies drawn from providers. The factory holds the providers rather than their values,
 * so each create call asks every provider again. Whether that yields new or shared objects depends
 * on how each provider is scoped.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_arrived;

import com.weltanor.domain.popup_notification.GetPopupNotificationUseCase;
import com.weltanor.domain.radius_restriction.GetRadiusRestrictionUseCase;
import com.weltanor.domain.task_details.pickup.GetPickupTaskDetailsUseCase;
import com.weltanor.domain.task_details.pickup.PickupArrivedUseCase;
import com.weltanor.domain.task_details.pickup.PickupStartLoadingUseCase;
import com.weltanor.driver.app_analytics.AppAnalytics;
import com.weltanor.driver.ui.tasks.task_details.loading.PickupViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PickupArrivedViewModel_AssistedFactory implements PickupArrivedViewModel.Factory {
  private final Provider<AppAnalytics> appAnalytics;

  private final Provider<GetPickupTaskDetailsUseCase> getPickupTaskDetailsUseCase;

  private final Provider<PickupArrivedUseCase> pickupArrivedUseCase;

  private final Provider<GetRadiusRestrictionUseCase> getRadiusRestrictionUseCase;

  private final Provider<PickupStartLoadingUseCase> pickupStartLoadingUseCase;

  private final Provider<GetPopupNotificationUseCase> getPopupNotificationUseCase;

  @Inject
  public PickupArrivedViewModel_AssistedFactory(Provider<AppAnalytics> appAnalytics,
      Provider<GetPickupTaskDetailsUseCase> getPickupTaskDetailsUseCase,
      Provider<PickupArrivedUseCase> pickupArrivedUseCase,
      Provider<GetRadiusRestrictionUseCase> getRadiusRestrictionUseCase,
      Provider<PickupStartLoadingUseCase> pickupStartLoadingUseCase,
      Provider<GetPopupNotificationUseCase> getPopupNotificationUseCase) {
    this.appAnalytics = appAnalytics;
    this.getPickupTaskDetailsUseCase = getPickupTaskDetailsUseCase;
    this.pickupArrivedUseCase = pickupArrivedUseCase;
    this.getRadiusRestrictionUseCase = getRadiusRestrictionUseCase;
    this.pickupStartLoadingUseCase = pickupStartLoadingUseCase;
    this.getPopupNotificationUseCase = getPopupNotificationUseCase;
  }

  /**
   * The caller's pickupViewModel goes first, unchanged. The six get() calls run left to right on
   * every call, so a provider that throws stops creation before the view model exists.
   */
  @Override
  public PickupArrivedViewModel create(PickupViewModel pickupViewModel) {
    return new PickupArrivedViewModel(pickupViewModel, appAnalytics.get(), getPickupTaskDetailsUseCase.get(), pickupArrivedUseCase.get(), getRadiusRestrictionUseCase.get(), pickupStartLoadingUseCase.get(), getPopupNotificationUseCase.get());
  }
}
