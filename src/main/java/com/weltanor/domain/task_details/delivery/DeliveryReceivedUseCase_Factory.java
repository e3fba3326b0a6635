/*
 * Builds DeliveryReceivedUseCase objects by resolving a DeliveriesRepository provider inside get
 * and passing the result to the use case constructor via newInstance.
 */
package com.weltanor.domain.task_details.delivery;

import com.weltanor.data.repositories.deliveries.DeliveriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryReceivedUseCase_Factory implements Factory<DeliveryReceivedUseCase> {
  private final Provider<DeliveriesRepository> deliveryRepositoryProvider;

  public DeliveryReceivedUseCase_Factory(
      Provider<DeliveriesRepository> deliveryRepositoryProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  /**
   * Each call yields a new use case object, whatever the provider returns for the repository.
   */
  @Override
  public DeliveryReceivedUseCase get() {
    return newInstance(deliveryRepositoryProvider.get());
  }

  /**
   * Same result as the constructor, offered as a static call.
   */
  public static DeliveryReceivedUseCase_Factory create(
      Provider<DeliveriesRepository> deliveryRepositoryProvider) {
    return new DeliveryReceivedUseCase_Factory(deliveryRepositoryProvider);
  }

  public static DeliveryReceivedUseCase newInstance(DeliveriesRepository deliveryRepository) {
    return new DeliveryReceivedUseCase(deliveryRepository);
  }
}
