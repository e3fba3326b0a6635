/*
 * Supplies PickupCheckItemsViewModel_AssistedFactory objects to the container. It stores the five
 * providers passed at construction and, on each get, hands them to the static newInstance, which
 * builds a new assisted factory. Providers are forwarded untouched and never called here, so no
 * use case is resolved until the assisted factory's create runs.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_check_items;

import com.weltanor.domain.task_details.pickup.CheckAdditionalDeliveryUseCase;
import com.weltanor.domain.task_details.pickup.GetPickupLineTagsUseCase;
import com.weltanor.domain.task_details.pickup.GetPickupLinesUseCase;
import com.weltanor.domain.task_details.pickup.UpdatePickupLinesUseCase;
import com.weltanor.driver.app_analytics.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickupCheckItemsViewModel_AssistedFactory_Factory implements Factory<PickupCheckItemsViewModel_AssistedFactory> {
  /**
   * The five provider fields are final, set once in the constructor, and kept in the same order as
   * newInstance's parameters.
   */
  private final Provider<GetPickupLinesUseCase> getPickupLinesUseCaseProvider;

  private final Provider<GetPickupLineTagsUseCase> getPickupLineTagsUseCaseProvider;

  private final Provider<UpdatePickupLinesUseCase> updatePickupLinesUseCaseProvider;

  private final Provider<CheckAdditionalDeliveryUseCase> checkAdditionalDeliveryUseCaseProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  /**
   * Accepts providers rather than values, so building this Factory resolves nothing.
   */
  public PickupCheckItemsViewModel_AssistedFactory_Factory(
      Provider<GetPickupLinesUseCase> getPickupLinesUseCaseProvider,
      Provider<GetPickupLineTagsUseCase> getPickupLineTagsUseCaseProvider,
      Provider<UpdatePickupLinesUseCase> updatePickupLinesUseCaseProvider,
      Provider<CheckAdditionalDeliveryUseCase> checkAdditionalDeliveryUseCaseProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.getPickupLinesUseCaseProvider = getPickupLinesUseCaseProvider;
    this.getPickupLineTagsUseCaseProvider = getPickupLineTagsUseCaseProvider;
    this.updatePickupLinesUseCaseProvider = updatePickupLinesUseCaseProvider;
    this.checkAdditionalDeliveryUseCaseProvider = checkAdditionalDeliveryUseCaseProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  /**
   * Caches nothing: two get calls return two distinct assisted factories that share the same
   * provider objects.
   */
  @Override
  public PickupCheckItemsViewModel_AssistedFactory get() {
    return newInstance(getPickupLinesUseCaseProvider, getPickupLineTagsUseCaseProvider, updatePickupLinesUseCaseProvider, checkAdditionalDeliveryUseCaseProvider, appAnalyticsProvider);
  }

  /**
   * Static alternative to the constructor with the same parameters; it adds no checks or caching.
   */
  public static PickupCheckItemsViewModel_AssistedFactory_Factory create(
      Provider<GetPickupLinesUseCase> getPickupLinesUseCaseProvider,
      Provider<GetPickupLineTagsUseCase> getPickupLineTagsUseCaseProvider,
      Provider<UpdatePickupLinesUseCase> updatePickupLinesUseCaseProvider,
      Provider<CheckAdditionalDeliveryUseCase> checkAdditionalDeliveryUseCaseProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new PickupCheckItemsViewModel_AssistedFactory_Factory(getPickupLinesUseCaseProvider, getPickupLineTagsUseCaseProvider, updatePickupLinesUseCaseProvider, checkAdditionalDeliveryUseCaseProvider, appAnalyticsProvider);
  }

  /**
   * Lets callers build the assisted factory from providers without a Factory instance. get routes
   * through here, so within this class the assisted factory's constructor is called in one place
   * only.
   */
  public static PickupCheckItemsViewModel_AssistedFactory newInstance(
      Provider<GetPickupLinesUseCase> getPickupLinesUseCaseProvider,
      Provider<GetPickupLineTagsUseCase> getPickupLineTagsUseCaseProvider,
      Provider<UpdatePickupLinesUseCase> updatePickupLinesUseCaseProvider,
      Provider<CheckAdditionalDeliveryUseCase> checkAdditionalDeliveryUseCaseProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new PickupCheckItemsViewModel_AssistedFactory(getPickupLinesUseCaseProvider, getPickupLineTagsUseCaseProvider, updatePickupLinesUseCaseProvider, checkAdditionalDeliveryUseCaseProvider, appAnalyticsProvider);
  }
}
