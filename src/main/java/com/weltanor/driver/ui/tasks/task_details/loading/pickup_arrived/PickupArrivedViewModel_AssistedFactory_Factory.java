/*
 * Supplies PickupArrivedViewModel_AssistedFactory objects to the container. It keeps the six
 * providers given at construction and, on each get, wraps them in a new assisted factory through
 * the static newInstance, so get and direct callers build the factory the same way. No provider is
 * called here; providers are only forwarded, so dependency lookup waits until the assisted
 * factory's create runs.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_arrived;

import com.weltanor.domain.popup_notification.GetPopupNotificationUseCase;
import com.weltanor.domain.radius_restriction.GetRadiusRestrictionUseCase;
import com.weltanor.domain.task_details.pickup.GetPickupTaskDetailsUseCase;
import com.weltanor.domain.task_details.pickup.PickupArrivedUseCase;
import com.weltanor.domain.task_details.pickup.PickupStartLoadingUseCase;
import com.weltanor.driver.app_analytics.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickupArrivedViewModel_AssistedFactory_Factory implements Factory<PickupArrivedViewModel_AssistedFactory> {
  /**
   * The six provider fields are final and set once, and their order matches newInstance's
   * parameter list.
   */
  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<GetPickupTaskDetailsUseCase> getPickupTaskDetailsUseCaseProvider;

  private final Provider<PickupArrivedUseCase> pickupArrivedUseCaseProvider;

  private final Provider<GetRadiusRestrictionUseCase> getRadiusRestrictionUseCaseProvider;

  private final Provider<PickupStartLoadingUseCase> pickupStartLoadingUseCaseProvider;

  private final Provider<GetPopupNotificationUseCase> getPopupNotificationUseCaseProvider;

  /**
   * Takes providers, not values, so building this Factory never resolves any use case or analytics
   * dependency.
   */
  public PickupArrivedViewModel_AssistedFactory_Factory(
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<GetPickupTaskDetailsUseCase> getPickupTaskDetailsUseCaseProvider,
      Provider<PickupArrivedUseCase> pickupArrivedUseCaseProvider,
      Provider<GetRadiusRestrictionUseCase> getRadiusRestrictionUseCaseProvider,
      Provider<PickupStartLoadingUseCase> pickupStartLoadingUseCaseProvider,
      Provider<GetPopupNotificationUseCase> getPopupNotificationUseCaseProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.getPickupTaskDetailsUseCaseProvider = getPickupTaskDetailsUseCaseProvider;
    this.pickupArrivedUseCaseProvider = pickupArrivedUseCaseProvider;
    this.getRadiusRestrictionUseCaseProvider = getRadiusRestrictionUseCaseProvider;
    this.pickupStartLoadingUseCaseProvider = pickupStartLoadingUseCaseProvider;
    this.getPopupNotificationUseCaseProvider = getPopupNotificationUseCaseProvider;
  }

  /**
   * Returns a new assisted factory on every call and caches nothing, so any sharing must come from
   * how the container scopes this binding.
   */
  @Override
  public PickupArrivedViewModel_AssistedFactory get() {
    return newInstance(appAnalyticsProvider, getPickupTaskDetailsUseCaseProvider, pickupArrivedUseCaseProvider, getRadiusRestrictionUseCaseProvider, pickupStartLoadingUseCaseProvider, getPopupNotificationUseCaseProvider);
  }

  /**
   * Static entry point equivalent to the constructor, for callers that want a Factory instance
   * without writing new directly.
   */
  public static PickupArrivedViewModel_AssistedFactory_Factory create(
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<GetPickupTaskDetailsUseCase> getPickupTaskDetailsUseCaseProvider,
      Provider<PickupArrivedUseCase> pickupArrivedUseCaseProvider,
      Provider<GetRadiusRestrictionUseCase> getRadiusRestrictionUseCaseProvider,
      Provider<PickupStartLoadingUseCase> pickupStartLoadingUseCaseProvider,
      Provider<GetPopupNotificationUseCase> getPopupNotificationUseCaseProvider) {
    return new PickupArrivedViewModel_AssistedFactory_Factory(appAnalyticsProvider, getPickupTaskDetailsUseCaseProvider, pickupArrivedUseCaseProvider, getRadiusRestrictionUseCaseProvider, pickupStartLoadingUseCaseProvider, getPopupNotificationUseCaseProvider);
  }

  /**
   * Builds the assisted factory straight from providers without going through a Factory instance.
   * get delegates here, so a change to the assisted factory's constructor needs updating in this
   * one call only.
   */
  public static PickupArrivedViewModel_AssistedFactory newInstance(
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<GetPickupTaskDetailsUseCase> getPickupTaskDetailsUseCaseProvider,
      Provider<PickupArrivedUseCase> pickupArrivedUseCaseProvider,
      Provider<GetRadiusRestrictionUseCase> getRadiusRestrictionUseCaseProvider,
      Provider<PickupStartLoadingUseCase> pickupStartLoadingUseCaseProvider,
      Provider<GetPopupNotificationUseCase> getPopupNotificationUseCaseProvider) {
    return new PickupArrivedViewModel_AssistedFactory(appAnalyticsProvider, getPickupTaskDetailsUseCaseProvider, pickupArrivedUseCaseProvider, getRadiusRestrictionUseCaseProvider, pickupStartLoadingUseCaseProvider, getPopupNotificationUseCaseProvider);
  }
}
