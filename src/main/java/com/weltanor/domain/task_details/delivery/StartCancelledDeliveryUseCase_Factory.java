/*
 * Provides StartCancelledDeliveryUseCase instances for injection, taking the DeliveriesRepository
 * dependency from a stored provider. Building the factory through create() or the public
 * constructor only keeps the provider. Each get() resolves it and hands the repository to
 * newInstance, which constructs the use case.
 */
package com.weltanor.domain.task_details.delivery;

import com.weltanor.data.repositories.deliveries.DeliveriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartCancelledDeliveryUseCase_Factory implements Factory<StartCancelledDeliveryUseCase> {
  private final Provider<DeliveriesRepository> deliveryRepositoryProvider;

  public StartCancelledDeliveryUseCase_Factory(
      Provider<DeliveriesRepository> deliveryRepositoryProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public StartCancelledDeliveryUseCase get() {
    return newInstance(deliveryRepositoryProvider.get());
  }

  public static StartCancelledDeliveryUseCase_Factory create(
      Provider<DeliveriesRepository> deliveryRepositoryProvider) {
    return new StartCancelledDeliveryUseCase_Factory(deliveryRepositoryProvider);
  }

  /**
   * Bypasses the provider entirely, so the caller must already have a repository instance.
   */
  public static StartCancelledDeliveryUseCase newInstance(
      DeliveriesRepository deliveryRepository) {
    return new StartCancelledDeliveryUseCase(deliveryRepository);
  }
}
