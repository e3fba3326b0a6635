/*
 * Builds UpdateDeliveryGroupStatusUseCase through Dagger, injecting a DeliveriesRepository
 * obtained from the stored provider. The flow runs from create() storing the provider, to get()
 * resolving it, to newInstance invoking the constructor. The repository is therefore not looked up
 * until a use case is first requested.
 */
package com.weltanor.domain.task_details.delivery;

import com.weltanor.data.repositories.deliveries.DeliveriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateDeliveryGroupStatusUseCase_Factory implements Factory<UpdateDeliveryGroupStatusUseCase> {
  private final Provider<DeliveriesRepository> deliveryRepositoryProvider;

  public UpdateDeliveryGroupStatusUseCase_Factory(
      Provider<DeliveriesRepository> deliveryRepositoryProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public UpdateDeliveryGroupStatusUseCase get() {
    // Each invocation yields a separate use case instance, built around whatever the provider
    // returns at that moment.
    return newInstance(deliveryRepositoryProvider.get());
  }

  public static UpdateDeliveryGroupStatusUseCase_Factory create(
      Provider<DeliveriesRepository> deliveryRepositoryProvider) {
    return new UpdateDeliveryGroupStatusUseCase_Factory(deliveryRepositoryProvider);
  }

  public static UpdateDeliveryGroupStatusUseCase newInstance(
      DeliveriesRepository deliveryRepository) {
    return new UpdateDeliveryGroupStatusUseCase(deliveryRepository);
  }
}
