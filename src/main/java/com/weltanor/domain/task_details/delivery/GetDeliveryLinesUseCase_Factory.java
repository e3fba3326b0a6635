/*
 * Builds GetDeliveryLinesUseCase objects by resolving a DeliveriesRepository provider inside get
 * and handing the repository to the use case constructor via newInstance.
 */
package com.weltanor.domain.task_details.delivery;

import com.weltanor.data.repositories.deliveries.DeliveriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryLinesUseCase_Factory implements Factory<GetDeliveryLinesUseCase> {
  private final Provider<DeliveriesRepository> deliveriesRepositoryProvider;

  public GetDeliveryLinesUseCase_Factory(
      Provider<DeliveriesRepository> deliveriesRepositoryProvider) {
    this.deliveriesRepositoryProvider = deliveriesRepositoryProvider;
  }

  /**
   * A new use case object comes back on every call; the factory keeps no instance of its own.
   */
  @Override
  public GetDeliveryLinesUseCase get() {
    return newInstance(deliveriesRepositoryProvider.get());
  }

  public static GetDeliveryLinesUseCase_Factory create(
      Provider<DeliveriesRepository> deliveriesRepositoryProvider) {
    return new GetDeliveryLinesUseCase_Factory(deliveriesRepositoryProvider);
  }

  /**
   * Direct path for callers that already hold a repository.
   */
  public static GetDeliveryLinesUseCase newInstance(DeliveriesRepository deliveriesRepository) {
    return new GetDeliveryLinesUseCase(deliveriesRepository);
  }
}
