/*
 * Supplies PickupLoadingViewModel_AssistedFactory objects to Dagger's graph through the
 * dagger.internal.Factory interface. It holds the three Providers given to its constructor or to
 * the static create method. get passes those Providers themselves, not their values, to
 * newInstance, which calls the assisted factory's @Inject constructor. Resolving the use cases and
 * analytics is left to the assisted factory's create method.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_loading;

import com.weltanor.domain.task_details.pickup.CheckAdditionalDeliveryUseCase;
import com.weltanor.domain.task_details.pickup.EndLoadingUseCase;
import com.weltanor.driver.app_analytics.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickupLoadingViewModel_AssistedFactory_Factory implements Factory<PickupLoadingViewModel_AssistedFactory> {
  private final Provider<EndLoadingUseCase> endLoadingUseCaseProvider;

  private final Provider<CheckAdditionalDeliveryUseCase> checkAdditionalDeliveryUseCaseProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public PickupLoadingViewModel_AssistedFactory_Factory(
      Provider<EndLoadingUseCase> endLoadingUseCaseProvider,
      Provider<CheckAdditionalDeliveryUseCase> checkAdditionalDeliveryUseCaseProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.endLoadingUseCaseProvider = endLoadingUseCaseProvider;
    this.checkAdditionalDeliveryUseCaseProvider = checkAdditionalDeliveryUseCaseProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public PickupLoadingViewModel_AssistedFactory get() {
    // Every get call builds a new assisted factory; the Providers are forwarded unresolved, so no
    // use case or analytics object is created here.
    return newInstance(endLoadingUseCaseProvider, checkAdditionalDeliveryUseCaseProvider, appAnalyticsProvider);
  }

  /**
   * Does the same as the constructor and returns a new instance on each call.
   */
  public static PickupLoadingViewModel_AssistedFactory_Factory create(
      Provider<EndLoadingUseCase> endLoadingUseCaseProvider,
      Provider<CheckAdditionalDeliveryUseCase> checkAdditionalDeliveryUseCaseProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new PickupLoadingViewModel_AssistedFactory_Factory(endLoadingUseCaseProvider, checkAdditionalDeliveryUseCaseProvider, appAnalyticsProvider);
  }

  /**
   * Static, so it can build the assisted factory from Providers without an instance of this class;
   * it returns a new object on each call.
   */
  public static PickupLoadingViewModel_AssistedFactory newInstance(
      Provider<EndLoadingUseCase> endLoadingUseCaseProvider,
      Provider<CheckAdditionalDeliveryUseCase> checkAdditionalDeliveryUseCaseProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new PickupLoadingViewModel_AssistedFactory(endLoadingUseCaseProvider, checkAdditionalDeliveryUseCaseProvider, appAnalyticsProvider);
  }
}
