/*
 * Produces StartDeliveryTaskUseCase objects by combining a held provider of DeliveriesRepository
 * with the use case constructor. create() and the constructor store the provider, and get()
 * fetches a repository from it on each call. newInstance builds the use case from whatever
 * repository it receives.
 */
package com.weltanor.domain.task_details.delivery;

import com.weltanor.data.repositories.deliveries.DeliveriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartDeliveryTaskUseCase_Factory implements Factory<StartDeliveryTaskUseCase> {
  private final Provider<DeliveriesRepository> deliveriesRepositoryProvider;

  public StartDeliveryTaskUseCase_Factory(
      Provider<DeliveriesRepository> deliveriesRepositoryProvider) {
    this.deliveriesRepositoryProvider = deliveriesRepositoryProvider;
  }

  @Override
  public StartDeliveryTaskUseCase get() {
    // Nothing is memoised here, so any reuse of the result has to come from outside this factory.
    return newInstance(deliveriesRepositoryProvider.get());
  }

  public static StartDeliveryTaskUseCase_Factory create(
      Provider<DeliveriesRepository> deliveriesRepositoryProvider) {
    return new StartDeliveryTaskUseCase_Factory(deliveriesRepositoryProvider);
  }

  public static StartDeliveryTaskUseCase newInstance(
      DeliveriesRepository deliveriesRepository) {
    return new StartDeliveryTaskUseCase(deliveriesRepository);
  }
}
