/*
 * Supplies UpdateReturnItemDeliveryLinesUseCase objects to Dagger. The constructor or create
 * stores a DeliveryLinesRepository provider. Each get call asks that provider for a repository and
 * passes it to newInstance, which runs the use case constructor.
 */
package com.weltanor.domain.task_details.return_task;

import com.weltanor.data.repositories.delivery_lines.DeliveryLinesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateReturnItemDeliveryLinesUseCase_Factory implements Factory<UpdateReturnItemDeliveryLinesUseCase> {
  /**
   * Held as a provider rather than a repository, so no repository is fetched until get runs.
   */
  private final Provider<DeliveryLinesRepository> deliveryLinesRepositoryProvider;

  public UpdateReturnItemDeliveryLinesUseCase_Factory(
      Provider<DeliveryLinesRepository> deliveryLinesRepositoryProvider) {
    this.deliveryLinesRepositoryProvider = deliveryLinesRepositoryProvider;
  }

  @Override
  public UpdateReturnItemDeliveryLinesUseCase get() {
    // Builds a new use case on every call. Whether the repository is shared depends on how the
    // provider is bound.
    return newInstance(deliveryLinesRepositoryProvider.get());
  }

  public static UpdateReturnItemDeliveryLinesUseCase_Factory create(
      Provider<DeliveryLinesRepository> deliveryLinesRepositoryProvider) {
    return new UpdateReturnItemDeliveryLinesUseCase_Factory(deliveryLinesRepositoryProvider);
  }

  public static UpdateReturnItemDeliveryLinesUseCase newInstance(
      DeliveryLinesRepository deliveryLinesRepository) {
    return new UpdateReturnItemDeliveryLinesUseCase(deliveryLinesRepository);
  }
}
