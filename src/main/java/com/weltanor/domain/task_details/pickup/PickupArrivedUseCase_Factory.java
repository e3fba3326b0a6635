/*
 * Creates PickupArrivedUseCase instances around the PickupsRepository that the stored provider
 * returns whenever get() is invoked.
 */
package com.weltanor.domain.task_details.pickup;

import com.weltanor.data.repositories.pickups.PickupsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickupArrivedUseCase_Factory implements Factory<PickupArrivedUseCase> {
  private final Provider<PickupsRepository> pickupsRepositoryProvider;

  public PickupArrivedUseCase_Factory(Provider<PickupsRepository> pickupsRepositoryProvider) {
    this.pickupsRepositoryProvider = pickupsRepositoryProvider;
  }

  @Override
  public PickupArrivedUseCase get() {
    // A fresh use case comes back each time, and the repository may or may not be shared depending
    // on the provider's scope.
    return newInstance(pickupsRepositoryProvider.get());
  }

  public static PickupArrivedUseCase_Factory create(
      Provider<PickupsRepository> pickupsRepositoryProvider) {
    return new PickupArrivedUseCase_Factory(pickupsRepositoryProvider);
  }

  public static PickupArrivedUseCase newInstance(PickupsRepository pickupsRepository) {
    // Builds the use case directly from an already resolved repository, for callers that skip the
    // provider.
    return new PickupArrivedUseCase(pickupsRepository);
  }
}
