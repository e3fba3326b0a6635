/*
 * Supplies instances of the check-items assisted factory to Dagger. create captures the five
 * providers once. Each get call passes them to newInstance, which wraps them in a new assisted
 * factory without calling any provider. Nothing is resolved until that factory's own create runs,
 * so building this object and calling get never instantiate a use case. newInstance is static, so
 * code that already holds the providers can build the assisted factory without going through this
 * wrapper.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.delivery_check_items;

import com.weltanor.domain.task_details.delivery.CheckGmvUseCase;
import com.weltanor.domain.task_details.delivery.GetDeliveryLineTagsUseCase;
import com.weltanor.domain.task_details.delivery.GetDeliveryLinesUseCase;
import com.weltanor.domain.task_details.delivery.UpdateDeliveryLinesUseCase;
import com.weltanor.driver.app_analytics.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeliveryGroupDeliveryCheckItemsViewModel_AssistedFactory_Factory implements Factory<DeliveryGroupDeliveryCheckItemsViewModel_AssistedFactory> {
  // The Provider is kept unresolved rather than its value, which leaves creation of the use case
  // to the assisted factory's create.
  private final Provider<GetDeliveryLinesUseCase> getDeliveryLinesUseCaseProvider;

  private final Provider<GetDeliveryLineTagsUseCase> getDeliveryLineTagsUseCaseProvider;

  private final Provider<UpdateDeliveryLinesUseCase> updateDeliveryLinesUseCaseProvider;

  private final Provider<CheckGmvUseCase> checkGmvUseCaseProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public DeliveryGroupDeliveryCheckItemsViewModel_AssistedFactory_Factory(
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

  @Override
  public DeliveryGroupDeliveryCheckItemsViewModel_AssistedFactory get() {
    // Each call returns a new assisted factory. This class caches no instance, so two get calls
    // yield two distinct objects.
    return newInstance(getDeliveryLinesUseCaseProvider, getDeliveryLineTagsUseCaseProvider, updateDeliveryLinesUseCaseProvider, checkGmvUseCaseProvider, appAnalyticsProvider);
  }

  public static DeliveryGroupDeliveryCheckItemsViewModel_AssistedFactory_Factory create(
      Provider<GetDeliveryLinesUseCase> getDeliveryLinesUseCaseProvider,
      Provider<GetDeliveryLineTagsUseCase> getDeliveryLineTagsUseCaseProvider,
      Provider<UpdateDeliveryLinesUseCase> updateDeliveryLinesUseCaseProvider,
      Provider<CheckGmvUseCase> checkGmvUseCaseProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new DeliveryGroupDeliveryCheckItemsViewModel_AssistedFactory_Factory(getDeliveryLinesUseCaseProvider, getDeliveryLineTagsUseCaseProvider, updateDeliveryLinesUseCaseProvider, checkGmvUseCaseProvider, appAnalyticsProvider);
  }

  // Parameters are in the assisted factory's constructor order. Swapping two arguments fails to
  // compile, because each Provider has a different type argument.
  public static DeliveryGroupDeliveryCheckItemsViewModel_AssistedFactory newInstance(
      Provider<GetDeliveryLinesUseCase> getDeliveryLinesUseCaseProvider,
      Provider<GetDeliveryLineTagsUseCase> getDeliveryLineTagsUseCaseProvider,
      Provider<UpdateDeliveryLinesUseCase> updateDeliveryLinesUseCaseProvider,
      Provider<CheckGmvUseCase> checkGmvUseCaseProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new DeliveryGroupDeliveryCheckItemsViewModel_AssistedFactory(getDeliveryLinesUseCaseProvider, getDeliveryLineTagsUseCaseProvider, updateDeliveryLinesUseCaseProvider, checkGmvUseCaseProvider, appAnalyticsProvider);
  }
}
