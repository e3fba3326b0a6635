/*
 * Gives Dagger a way to build UpdateDeliveryStatusUseCase from a provider of DeliveriesRepository.
 * get() resolves the provider and passes the repository to newInstance. newInstance is also the
 * entry point for callers who construct the use case by hand with an existing repository.
 */
package com.weltanor.domain.task_details.delivery;

import com.weltanor.data.repositories.deliveries.DeliveriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateDeliveryStatusUseCase_Factory implements Factory<UpdateDeliveryStatusUseCase> {
  private final Provider<DeliveriesRepository> deliveryRepositoryProvider;

  public UpdateDeliveryStatusUseCase_Factory(
      Provider<DeliveriesRepository> deliveryRepositoryProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public UpdateDeliveryStatusUseCase get() {
    // Resolution is deferred to this call rather than done when the factory is created.
    return newInstance(deliveryRepositoryProvider.get());
  }

  public static UpdateDeliveryStatusUseCase_Factory create(
      Provider<DeliveriesRepository> deliveryRepositoryProvider) {
    return new UpdateDeliveryStatusUseCase_Factory(deliveryRepositoryProvider);
  }

  public static UpdateDeliveryStatusUseCase newInstance(DeliveriesRepository deliveryRepository) {
    return new UpdateDeliveryStatusUseCase(deliveryRepository);
  }
}
