/*
 * Produces GetUnloadPickupLinesUseCase objects, each wrapping a PickupsRepository taken from the
 * held provider. create() builds the factory, and get() turns the provider into a use case through
 * newInstance().
 */
package com.weltanor.domain.task_details.pickup;

import com.weltanor.data.repositories.pickups.PickupsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUnloadPickupLinesUseCase_Factory implements Factory<GetUnloadPickupLinesUseCase> {
  private final Provider<PickupsRepository> pickupsRepositoryProvider;

  public GetUnloadPickupLinesUseCase_Factory(
      Provider<PickupsRepository> pickupsRepositoryProvider) {
    this.pickupsRepositoryProvider = pickupsRepositoryProvider;
  }

  @Override
  public GetUnloadPickupLinesUseCase get() {
    // Every call resolves the provider and constructs a new use case, so nothing is reused across
    // calls.
    return newInstance(pickupsRepositoryProvider.get());
  }

  public static GetUnloadPickupLinesUseCase_Factory create(
      Provider<PickupsRepository> pickupsRepositoryProvider) {
    return new GetUnloadPickupLinesUseCase_Factory(pickupsRepositoryProvider);
  }

  public static GetUnloadPickupLinesUseCase newInstance(PickupsRepository pickupsRepository) {
    return new GetUnloadPickupLinesUseCase(pickupsRepository);
  }
}
