/*
 * Creates CheckGmvUseCase objects: get takes a DeliveriesRepository from the stored provider and
 * passes it to newInstance, which calls the use case constructor.
 */
package com.weltanor.domain.task_details.delivery;

import com.weltanor.data.repositories.deliveries.DeliveriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckGmvUseCase_Factory implements Factory<CheckGmvUseCase> {
  private final Provider<DeliveriesRepository> deliveriesRepositoryProvider;

  public CheckGmvUseCase_Factory(
      Provider<DeliveriesRepository> deliveriesRepositoryProvider) {
    this.deliveriesRepositoryProvider = deliveriesRepositoryProvider;
  }

  /**
   * Resolves the provider on every call rather than once, so the factory itself caches nothing.
   */
  @Override
  public CheckGmvUseCase get() {
    return newInstance(deliveriesRepositoryProvider.get());
  }

  public static CheckGmvUseCase_Factory create(
      Provider<DeliveriesRepository> deliveriesRepositoryProvider) {
    return new CheckGmvUseCase_Factory(deliveriesRepositoryProvider);
  }

  /**
   * Skips the provider when the caller already holds a repository.
   */
  public static CheckGmvUseCase newInstance(DeliveriesRepository deliveriesRepository) {
    return new CheckGmvUseCase(deliveriesRepository);
  }
}
