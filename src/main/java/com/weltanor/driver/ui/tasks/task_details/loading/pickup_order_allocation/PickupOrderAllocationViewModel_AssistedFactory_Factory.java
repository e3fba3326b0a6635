/*
 * Supplies PickupOrderAllocationViewModel_AssistedFactory objects to Dagger's graph through the
 * dagger.internal.Factory interface. It keeps the two Providers passed to its constructor or to
 * the static create method. get forwards those Providers, unresolved, to newInstance, which calls
 * the assisted factory's @Inject constructor; the use cases are fetched only later, inside that
 * factory's create.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_order_allocation;

import com.weltanor.domain.task_details.pickup.CheckAdditionalDeliveryUseCase;
import com.weltanor.domain.task_details.pickup.GetOrderAllocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickupOrderAllocationViewModel_AssistedFactory_Factory implements Factory<PickupOrderAllocationViewModel_AssistedFactory> {
  private final Provider<GetOrderAllocationUseCase> getOrderAllocationUseCaseProvider;

  private final Provider<CheckAdditionalDeliveryUseCase> checkAdditionalDeliveryUseCaseProvider;

  public PickupOrderAllocationViewModel_AssistedFactory_Factory(
      Provider<GetOrderAllocationUseCase> getOrderAllocationUseCaseProvider,
      Provider<CheckAdditionalDeliveryUseCase> checkAdditionalDeliveryUseCaseProvider) {
    this.getOrderAllocationUseCaseProvider = getOrderAllocationUseCaseProvider;
    this.checkAdditionalDeliveryUseCaseProvider = checkAdditionalDeliveryUseCaseProvider;
  }

  @Override
  public PickupOrderAllocationViewModel_AssistedFactory get() {
    // Every get call returns a new assisted factory that shares the same two Providers with every
    // other factory built here.
    return newInstance(getOrderAllocationUseCaseProvider, checkAdditionalDeliveryUseCaseProvider);
  }

  /**
   * Does the same as the constructor and returns a new instance on each call.
   */
  public static PickupOrderAllocationViewModel_AssistedFactory_Factory create(
      Provider<GetOrderAllocationUseCase> getOrderAllocationUseCaseProvider,
      Provider<CheckAdditionalDeliveryUseCase> checkAdditionalDeliveryUseCaseProvider) {
    return new PickupOrderAllocationViewModel_AssistedFactory_Factory(getOrderAllocationUseCaseProvider, checkAdditionalDeliveryUseCaseProvider);
  }

  /**
   * Static, so the assisted factory can be built from Providers without an instance of this class;
   * no Provider is read here.
   */
  public static PickupOrderAllocationViewModel_AssistedFactory newInstance(
      Provider<GetOrderAllocationUseCase> getOrderAllocationUseCaseProvider,
      Provider<CheckAdditionalDeliveryUseCase> checkAdditionalDeliveryUseCaseProvider) {
    return new PickupOrderAllocationViewModel_AssistedFactory(getOrderAllocationUseCaseProvider, checkAdditionalDeliveryUseCaseProvider);
  }
}
