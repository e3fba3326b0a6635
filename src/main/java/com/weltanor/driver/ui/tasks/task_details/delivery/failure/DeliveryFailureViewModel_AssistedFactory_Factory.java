/*
 * Gives Dagger DeliveryFailureViewModel_AssistedFactory objects through its Factory interface. It
 * holds the two status-update providers, and get passes the providers themselves to newInstance,
 * so neither use case is resolved until the assisted factory's create runs. The static create
 * wraps providers into this Factory, and newInstance builds the assisted factory directly without
 * one.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.failure;

import com.weltanor.domain.task_details.delivery.UpdateDeliveryGroupStatusUseCase;
import com.weltanor.domain.task_details.delivery.UpdateDeliveryStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeliveryFailureViewModel_AssistedFactory_Factory implements Factory<DeliveryFailureViewModel_AssistedFactory> {
  private final Provider<UpdateDeliveryStatusUseCase> updateDeliveryStatusUseCaseProvider;

  private final Provider<UpdateDeliveryGroupStatusUseCase> updateDeliveryGroupStatusUseCaseProvider;

  public DeliveryFailureViewModel_AssistedFactory_Factory(
      Provider<UpdateDeliveryStatusUseCase> updateDeliveryStatusUseCaseProvider,
      Provider<UpdateDeliveryGroupStatusUseCase> updateDeliveryGroupStatusUseCaseProvider) {
    this.updateDeliveryStatusUseCaseProvider = updateDeliveryStatusUseCaseProvider;
    this.updateDeliveryGroupStatusUseCaseProvider = updateDeliveryGroupStatusUseCaseProvider;
  }

  @Override
  public DeliveryFailureViewModel_AssistedFactory get() {
    return newInstance(updateDeliveryStatusUseCaseProvider, updateDeliveryGroupStatusUseCaseProvider);
  }

  public static DeliveryFailureViewModel_AssistedFactory_Factory create(
      Provider<UpdateDeliveryStatusUseCase> updateDeliveryStatusUseCaseProvider,
      Provider<UpdateDeliveryGroupStatusUseCase> updateDeliveryGroupStatusUseCaseProvider) {
    return new DeliveryFailureViewModel_AssistedFactory_Factory(updateDeliveryStatusUseCaseProvider, updateDeliveryGroupStatusUseCaseProvider);
  }

  // The order is single-delivery status provider first, group status second, and it must match the
  // assisted factory's constructor.
  public static DeliveryFailureViewModel_AssistedFactory newInstance(
      Provider<UpdateDeliveryStatusUseCase> updateDeliveryStatusUseCaseProvider,
      Provider<UpdateDeliveryGroupStatusUseCase> updateDeliveryGroupStatusUseCaseProvider) {
    return new DeliveryFailureViewModel_AssistedFactory(updateDeliveryStatusUseCaseProvider, updateDeliveryGroupStatusUseCaseProvider);
  }
}
