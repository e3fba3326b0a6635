/*
 * Builds StartDeliveryPaymentUseCase for Dagger from one DeliveriesRepository. It keeps a provider
 * rather than a repository, so resolution waits until get(). get() fetches the repository and
 * forwards it through newInstance to the use case constructor.
 */
package com.weltanor.domain.task_details.delivery;

import com.weltanor.data.repositories.deliveries.DeliveriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartDeliveryPaymentUseCase_Factory implements Factory<StartDeliveryPaymentUseCase> {
  private final Provider<DeliveriesRepository> deliveryRepositoryProvider;

  public StartDeliveryPaymentUseCase_Factory(
      Provider<DeliveriesRepository> deliveryRepositoryProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public StartDeliveryPaymentUseCase get() {
    // Two successive calls return two distinct use case objects, because newInstance uses new on
    // every call.
    return newInstance(deliveryRepositoryProvider.get());
  }

  public static StartDeliveryPaymentUseCase_Factory create(
      Provider<DeliveriesRepository> deliveryRepositoryProvider) {
    return new StartDeliveryPaymentUseCase_Factory(deliveryRepositoryProvider);
  }

  public static StartDeliveryPaymentUseCase newInstance(DeliveriesRepository deliveryRepository) {
    return new StartDeliveryPaymentUseCase(deliveryRepository);
  }
}
