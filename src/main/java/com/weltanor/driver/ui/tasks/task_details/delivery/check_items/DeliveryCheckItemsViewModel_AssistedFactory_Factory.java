/*
 * Supplies DeliveryCheckItemsViewModel_AssistedFactory objects as a Dagger Factory. The five
 * providers are stored at construction, either directly or through create. get forwards them
 * unchanged to newInstance, which wraps them in a new assisted factory. Because the providers
 * themselves are passed on, no use case or analytics object is resolved here; that happens only
 * when the assisted factory's create is called.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.check_items;

import com.weltanor.domain.task_details.delivery.CheckGmvUseCase;
import com.weltanor.domain.task_details.delivery.GetDeliveryLineTagsUseCase;
import com.weltanor.domain.task_details.delivery.GetDeliveryLinesUseCase;
import com.weltanor.domain.task_details.delivery.UpdateDeliveryLinesUseCase;
import com.weltanor.driver.app_analytics.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryCheckItemsViewModel_AssistedFactory_Factory implements Factory<DeliveryCheckItemsViewModel_AssistedFactory> {
  /**
   * The field order mirrors the constructor and newInstance parameters, so keep all three aligned
   * when adding or removing a dependency.
   */
  private final Provider<GetDeliveryLinesUseCase> getDeliveryLinesUseCaseProvider;

  private final Provider<GetDeliveryLineTagsUseCase> getDeliveryLineTagsUseCaseProvider;

  private final Provider<UpdateDeliveryLinesUseCase> updateDeliveryLinesUseCaseProvider;

  private final Provider<CheckGmvUseCase> checkGmvUseCaseProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public DeliveryCheckItemsViewModel_AssistedFactory_Factory(
      Provider<GetDeliveryLinesUseCase> getDeliveryLinesUseCaseProvider,
      Provider<GetDeliveryLineTagsUseCase> getDeliveryLineTagsUseCaseProvider,
      Provider<UpdateDeliveryLinesUseCase> updateDeliveryLinesUseCaseProvider,
      Provider<CheckGmvUseCase> checkGmvUseCaseProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.getDeliveryLinesUseCaseProvider = getDeliveryLinesUseCaseProvider;
    this.getDeliveryLineTagsUseCaseProvider = getDeliveryLineTagsUseCaseProvider;
    this.updateDeliveryLinesUseCaseProvider = updateDeliveryLinesUseCaseProvider;
    this.checkGmvUseCaseProvider = checkGmvUseCaseProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  /**
   * Returns a new assisted factory on every call, and each one shares the same five provider
   * objects held by this instance.
   */
  @Override
  public DeliveryCheckItemsViewModel_AssistedFactory get() {
    return newInstance(getDeliveryLinesUseCaseProvider, getDeliveryLineTagsUseCaseProvider, updateDeliveryLinesUseCaseProvider, checkGmvUseCaseProvider, appAnalyticsProvider);
  }

  /**
   * Static entry point that stores the providers in a new instance without calling get on any of
   * them.
   */
  public static DeliveryCheckItemsViewModel_AssistedFactory_Factory create(
      Provider<GetDeliveryLinesUseCase> getDeliveryLinesUseCaseProvider,
      Provider<GetDeliveryLineTagsUseCase> getDeliveryLineTagsUseCaseProvider,
      Provider<UpdateDeliveryLinesUseCase> updateDeliveryLinesUseCaseProvider,
      Provider<CheckGmvUseCase> checkGmvUseCaseProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new DeliveryCheckItemsViewModel_AssistedFactory_Factory(getDeliveryLinesUseCaseProvider, getDeliveryLineTagsUseCaseProvider, updateDeliveryLinesUseCaseProvider, checkGmvUseCaseProvider, appAnalyticsProvider);
  }

  /**
   * Static, so a caller can build the assisted factory from its own providers without first
   * creating this Factory. The providers are passed through unresolved.
   */
  public static DeliveryCheckItemsViewModel_AssistedFactory newInstance(
      Provider<GetDeliveryLinesUseCase> getDeliveryLinesUseCaseProvider,
      Provider<GetDeliveryLineTagsUseCase> getDeliveryLineTagsUseCaseProvider,
      Provider<UpdateDeliveryLinesUseCase> updateDeliveryLinesUseCaseProvider,
      Provider<CheckGmvUseCase> checkGmvUseCaseProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new DeliveryCheckItemsViewModel_AssistedFactory(getDeliveryLinesUseCaseProvider, getDeliveryLineTagsUseCaseProvider, updateDeliveryLinesUseCaseProvider, checkGmvUseCaseProvider, appAnalyticsProvider);
  }
}
