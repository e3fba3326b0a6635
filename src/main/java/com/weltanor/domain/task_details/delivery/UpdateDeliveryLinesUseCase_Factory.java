/*
 * Supplies UpdateDeliveryLinesUseCase instances, whose one dependency is a DeliveryLinesRepository
 * rather than the DeliveriesRepository most neighbouring use cases take. get() reads the held
 * provider and passes the repository to newInstance, which calls the constructor. create() only
 * wraps the provider.
 */
package com.weltanor.domain.task_details.delivery;

import com.weltanor.data.repositories.delivery_lines.DeliveryLinesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateDeliveryLinesUseCase_Factory implements Factory<UpdateDeliveryLinesUseCase> {
  private final Provider<DeliveryLinesRepository> deliveryLinesRepositoryProvider;

  public UpdateDeliveryLinesUseCase_Factory(
      Provider<DeliveryLinesRepository> deliveryLinesRepositoryProvider) {
    this.deliveryLinesRepositoryProvider = deliveryLinesRepositoryProvider;
  }

  @Override
  public UpdateDeliveryLinesUseCase get() {
    return newInstance(deliveryLinesRepositoryProvider.get());
  }

  public static UpdateDeliveryLinesUseCase_Factory create(
      Provider<DeliveryLinesRepository> deliveryLinesRepositoryProvider) {
    return new UpdateDeliveryLinesUseCase_Factory(deliveryLinesRepositoryProvider);
  }

  /**
   * Callable directly with a repository, skipping the provider.
   */
  public static UpdateDeliveryLinesUseCase newInstance(
      DeliveryLinesRepository deliveryLinesRepository) {
    return new UpdateDeliveryLinesUseCase(deliveryLinesRepository);
  }
}
