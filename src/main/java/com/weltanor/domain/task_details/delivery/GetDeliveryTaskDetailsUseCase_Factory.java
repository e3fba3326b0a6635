/*
 * Produces GetDeliveryTaskDetailsUseCase objects: get asks the stored provider for a
 * DeliveriesRepository and passes it to newInstance, which calls the use case constructor.
 */
package com.weltanor.domain.task_details.delivery;

import com.weltanor.data.repositories.deliveries.DeliveriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryTaskDetailsUseCase_Factory implements Factory<GetDeliveryTaskDetailsUseCase> {
  /**
   * Assigned once in the constructor and read only by get.
   */
  private final Provider<DeliveriesRepository> deliveriesRepositoryProvider;

  public GetDeliveryTaskDetailsUseCase_Factory(
      Provider<DeliveriesRepository> deliveriesRepositoryProvider) {
    this.deliveriesRepositoryProvider = deliveriesRepositoryProvider;
  }

  @Override
  public GetDeliveryTaskDetailsUseCase get() {
    return newInstance(deliveriesRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; each call returns a separate factory.
   */
  public static GetDeliveryTaskDetailsUseCase_Factory create(
      Provider<DeliveriesRepository> deliveriesRepositoryProvider) {
    return new GetDeliveryTaskDetailsUseCase_Factory(deliveriesRepositoryProvider);
  }

  /**
   * Lets callers skip the provider when a repository is at hand.
   */
  public static GetDeliveryTaskDetailsUseCase newInstance(
      DeliveriesRepository deliveriesRepository) {
    return new GetDeliveryTaskDetailsUseCase(deliveriesRepository);
  }
}
