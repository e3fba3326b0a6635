/*
 * Creates GetDeliveryGroupDetailUseCase objects: get fetches a DeliveriesRepository from its
 * provider, and newInstance passes it to the use case constructor.
 */
package com.weltanor.domain.task_details.delivery;

import com.weltanor.data.repositories.deliveries.DeliveriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryGroupDetailUseCase_Factory implements Factory<GetDeliveryGroupDetailUseCase> {
  private final Provider<DeliveriesRepository> deliveriesRepositoryProvider;

  /**
   * Performs no lookup; the provider is first called inside get.
   */
  public GetDeliveryGroupDetailUseCase_Factory(
      Provider<DeliveriesRepository> deliveriesRepositoryProvider) {
    this.deliveriesRepositoryProvider = deliveriesRepositoryProvider;
  }

  @Override
  public GetDeliveryGroupDetailUseCase get() {
    return newInstance(deliveriesRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call, even for the same provider.
   */
  public static GetDeliveryGroupDetailUseCase_Factory create(
      Provider<DeliveriesRepository> deliveriesRepositoryProvider) {
    return new GetDeliveryGroupDetailUseCase_Factory(deliveriesRepositoryProvider);
  }

  /**
   * For callers that already hold a repository.
   */
  public static GetDeliveryGroupDetailUseCase newInstance(
      DeliveriesRepository deliveriesRepository) {
    return new GetDeliveryGroupDetailUseCase(deliveriesRepository);
  }
}
