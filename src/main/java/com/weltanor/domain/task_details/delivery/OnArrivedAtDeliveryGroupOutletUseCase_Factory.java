/*
 * Creates OnArrivedAtDeliveryGroupOutletUseCase objects through Dagger's Factory contract, wiring
 * in the DeliveriesRepository supplied by a stored provider. get() resolves that provider and
 * delegates to newInstance. Both the injected path and a direct call with an existing repository
 * therefore end in the same constructor call.
 */
package com.weltanor.domain.task_details.delivery;

import com.weltanor.data.repositories.deliveries.DeliveriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnArrivedAtDeliveryGroupOutletUseCase_Factory implements Factory<OnArrivedAtDeliveryGroupOutletUseCase> {
  private final Provider<DeliveriesRepository> deliveryRepositoryProvider;

  public OnArrivedAtDeliveryGroupOutletUseCase_Factory(
      Provider<DeliveriesRepository> deliveryRepositoryProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public OnArrivedAtDeliveryGroupOutletUseCase get() {
    // A new use case is built on each call; whether the repository is shared between them depends
    // on how the provider is bound.
    return newInstance(deliveryRepositoryProvider.get());
  }

  public static OnArrivedAtDeliveryGroupOutletUseCase_Factory create(
      Provider<DeliveriesRepository> deliveryRepositoryProvider) {
    return new OnArrivedAtDeliveryGroupOutletUseCase_Factory(deliveryRepositoryProvider);
  }

  public static OnArrivedAtDeliveryGroupOutletUseCase newInstance(
      DeliveriesRepository deliveryRepository) {
    return new OnArrivedAtDeliveryGroupOutletUseCase(deliveryRepository);
  }
}
