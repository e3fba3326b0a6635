/*
 * Supplies DeliveryFailedUseCase objects by fetching a DeliveriesRepository from its provider at
 * each get and handing it to the use case constructor.
 */
package com.weltanor.domain.task_details.delivery;

import com.weltanor.data.repositories.deliveries.DeliveriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryFailedUseCase_Factory implements Factory<DeliveryFailedUseCase> {
  /**
   * Set once in the constructor and never replaced, so every get reads the same provider.
   */
  private final Provider<DeliveriesRepository> deliveryRepositoryProvider;

  public DeliveryFailedUseCase_Factory(Provider<DeliveriesRepository> deliveryRepositoryProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public DeliveryFailedUseCase get() {
    return newInstance(deliveryRepositoryProvider.get());
  }

  public static DeliveryFailedUseCase_Factory create(
      Provider<DeliveriesRepository> deliveryRepositoryProvider) {
    return new DeliveryFailedUseCase_Factory(deliveryRepositoryProvider);
  }

  /**
   * Direct construction path without a provider.
   */
  public static DeliveryFailedUseCase newInstance(DeliveriesRepository deliveryRepository) {
    return new DeliveryFailedUseCase(deliveryRepository);
  }
}
