/*
 * Builds CheckAdditionalDeliveryUseCase instances around a PickupAdditionalDeliveryRepository
 * obtained from a provider. The provider is captured once at construction; get() asks it for a
 * repository and passes the result to newInstance(), which calls the use case constructor.
 */
package com.weltanor.domain.task_details.pickup;

import com.weltanor.data.repositories.pickup_additional_delivery.PickupAdditionalDeliveryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckAdditionalDeliveryUseCase_Factory implements Factory<CheckAdditionalDeliveryUseCase> {
  private final Provider<PickupAdditionalDeliveryRepository> pickupAdditionalDeliveryRepositoryProvider;

  public CheckAdditionalDeliveryUseCase_Factory(
      Provider<PickupAdditionalDeliveryRepository> pickupAdditionalDeliveryRepositoryProvider) {
    this.pickupAdditionalDeliveryRepositoryProvider = pickupAdditionalDeliveryRepositoryProvider;
  }

  @Override
  public CheckAdditionalDeliveryUseCase get() {
    // A new use case is constructed on each call, so any state inside one instance is not seen by
    // the next.
    return newInstance(pickupAdditionalDeliveryRepositoryProvider.get());
  }

  public static CheckAdditionalDeliveryUseCase_Factory create(
      Provider<PickupAdditionalDeliveryRepository> pickupAdditionalDeliveryRepositoryProvider) {
    return new CheckAdditionalDeliveryUseCase_Factory(pickupAdditionalDeliveryRepositoryProvider);
  }

  public static CheckAdditionalDeliveryUseCase newInstance(
      PickupAdditionalDeliveryRepository pickupAdditionalDeliveryRepository) {
    return new CheckAdditionalDeliveryUseCase(pickupAdditionalDeliveryRepository);
  }
}
