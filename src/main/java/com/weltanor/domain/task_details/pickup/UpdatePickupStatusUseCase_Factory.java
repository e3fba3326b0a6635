/*
 * Supplies UpdatePickupStatusUseCase instances around the PickupsRepository the provider returns
 * when get() is called, with create() and newInstance() as the static entry points.
 */
package com.weltanor.domain.task_details.pickup;

import com.weltanor.data.repositories.pickups.PickupsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePickupStatusUseCase_Factory implements Factory<UpdatePickupStatusUseCase> {
  private final Provider<PickupsRepository> pickupsRepositoryProvider;

  public UpdatePickupStatusUseCase_Factory(Provider<PickupsRepository> pickupsRepositoryProvider) {
    this.pickupsRepositoryProvider = pickupsRepositoryProvider;
  }

  @Override
  public UpdatePickupStatusUseCase get() {
    // Each call resolves the provider afresh and returns a new use case, so no state carries over
    // between results.
    return newInstance(pickupsRepositoryProvider.get());
  }

  public static UpdatePickupStatusUseCase_Factory create(
      Provider<PickupsRepository> pickupsRepositoryProvider) {
    return new UpdatePickupStatusUseCase_Factory(pickupsRepositoryProvider);
  }

  public static UpdatePickupStatusUseCase newInstance(PickupsRepository pickupsRepository) {
    return new UpdatePickupStatusUseCase(pickupsRepository);
  }
}
