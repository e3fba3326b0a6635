/*
 * Produces DeliveryGroupFailedUseCase objects from a DeliveriesRepository. get obtains the
 * repository from the stored provider each time and passes it to newInstance, and so to the use
 * case constructor.
 */
package com.weltanor.domain.task_details.delivery;

import com.weltanor.data.repositories.deliveries.DeliveriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryGroupFailedUseCase_Factory implements Factory<DeliveryGroupFailedUseCase> {
  private final Provider<DeliveriesRepository> deliveryRepositoryProvider;

  /**
   * No provider is called here; a failing repository lookup surfaces only when get runs.
   */
  public DeliveryGroupFailedUseCase_Factory(
      Provider<DeliveriesRepository> deliveryRepositoryProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public DeliveryGroupFailedUseCase get() {
    return newInstance(deliveryRepositoryProvider.get());
  }

  public static DeliveryGroupFailedUseCase_Factory create(
      Provider<DeliveriesRepository> deliveryRepositoryProvider) {
    return new DeliveryGroupFailedUseCase_Factory(deliveryRepositoryProvider);
  }

  /**
   * For callers that already hold a repository.
   */
  public static DeliveryGroupFailedUseCase newInstance(DeliveriesRepository deliveryRepository) {
    return new DeliveryGroupFailedUseCase(deliveryRepository);
  }
}
