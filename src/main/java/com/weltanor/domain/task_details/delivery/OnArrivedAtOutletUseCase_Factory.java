/*
 * Lets Dagger construct OnArrivedAtOutletUseCase with a DeliveriesRepository taken from the held
 * provider. The static create() builds the factory from a provider. get() reads the provider and
 * then calls newInstance, the one place the use case constructor is invoked.
 */
package com.weltanor.domain.task_details.delivery;

import com.weltanor.data.repositories.deliveries.DeliveriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnArrivedAtOutletUseCase_Factory implements Factory<OnArrivedAtOutletUseCase> {
  private final Provider<DeliveriesRepository> deliveryRepositoryProvider;

  public OnArrivedAtOutletUseCase_Factory(
      Provider<DeliveriesRepository> deliveryRepositoryProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public OnArrivedAtOutletUseCase get() {
    // The provider lookup happens here rather than in the constructor, so the repository is
    // resolved only on demand.
    return newInstance(deliveryRepositoryProvider.get());
  }

  public static OnArrivedAtOutletUseCase_Factory create(
      Provider<DeliveriesRepository> deliveryRepositoryProvider) {
    return new OnArrivedAtOutletUseCase_Factory(deliveryRepositoryProvider);
  }

  public static OnArrivedAtOutletUseCase newInstance(DeliveriesRepository deliveryRepository) {
    return new OnArrivedAtOutletUseCase(deliveryRepository);
  }
}
