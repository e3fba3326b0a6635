/*
 * Builds GetDeliveryTotalPriceUseCase objects for Dagger. It holds a provider of
 * DeliveriesRepository and resolves it only when get() is called. create() wraps the provider in a
 * factory, get() pulls a repository and forwards it to newInstance, and newInstance runs the
 * constructor directly.
 */
package com.weltanor.domain.task_details.delivery;

import com.weltanor.data.repositories.deliveries.DeliveriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryTotalPriceUseCase_Factory implements Factory<GetDeliveryTotalPriceUseCase> {
  private final Provider<DeliveriesRepository> deliveriesRepositoryProvider;

  public GetDeliveryTotalPriceUseCase_Factory(
      Provider<DeliveriesRepository> deliveriesRepositoryProvider) {
    this.deliveriesRepositoryProvider = deliveriesRepositoryProvider;
  }

  @Override
  public GetDeliveryTotalPriceUseCase get() {
    // Each call asks the provider again and constructs a fresh use case, so nothing is cached in
    // this factory.
    return newInstance(deliveriesRepositoryProvider.get());
  }

  public static GetDeliveryTotalPriceUseCase_Factory create(
      Provider<DeliveriesRepository> deliveriesRepositoryProvider) {
    return new GetDeliveryTotalPriceUseCase_Factory(deliveriesRepositoryProvider);
  }

  public static GetDeliveryTotalPriceUseCase newInstance(
      DeliveriesRepository deliveriesRepository) {
    return new GetDeliveryTotalPriceUseCase(deliveriesRepository);
  }
}
