/*
 * Produces GetDeliveryGroupDeliveriesUseCase objects by taking a DeliveriesRepository from the
 * stored provider each time get runs and passing it through newInstance to the use case
 * constructor.
 */
package com.weltanor.domain.task_details.delivery;

import com.weltanor.data.repositories.deliveries.DeliveriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryGroupDeliveriesUseCase_Factory implements Factory<GetDeliveryGroupDeliveriesUseCase> {
  /**
   * Read only by get; the constructor and create just store it.
   */
  private final Provider<DeliveriesRepository> deliveriesRepositoryProvider;

  public GetDeliveryGroupDeliveriesUseCase_Factory(
      Provider<DeliveriesRepository> deliveriesRepositoryProvider) {
    this.deliveriesRepositoryProvider = deliveriesRepositoryProvider;
  }

  /**
   * Every call builds a new use case object around whatever repository the provider returns.
   */
  @Override
  public GetDeliveryGroupDeliveriesUseCase get() {
    return newInstance(deliveriesRepositoryProvider.get());
  }

  public static GetDeliveryGroupDeliveriesUseCase_Factory create(
      Provider<DeliveriesRepository> deliveriesRepositoryProvider) {
    return new GetDeliveryGroupDeliveriesUseCase_Factory(deliveriesRepositoryProvider);
  }

  public static GetDeliveryGroupDeliveriesUseCase newInstance(
      DeliveriesRepository deliveriesRepository) {
    return new GetDeliveryGroupDeliveriesUseCase(deliveriesRepository);
  }
}
