/*
 * Supplies GetPickupTaskDetailsUseCase instances, each built around the PickupsRepository the
 * stored provider hands back at call time.
 */
package com.weltanor.domain.task_details.pickup;

import com.weltanor.data.repositories.pickups.PickupsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPickupTaskDetailsUseCase_Factory implements Factory<GetPickupTaskDetailsUseCase> {
  private final Provider<PickupsRepository> pickupsRepositoryProvider;

  public GetPickupTaskDetailsUseCase_Factory(
      Provider<PickupsRepository> pickupsRepositoryProvider) {
    // No null check is made here, so a null provider fails with a NullPointerException on the
    // first get().
    this.pickupsRepositoryProvider = pickupsRepositoryProvider;
  }

  @Override
  public GetPickupTaskDetailsUseCase get() {
    return newInstance(pickupsRepositoryProvider.get());
  }

  public static GetPickupTaskDetailsUseCase_Factory create(
      Provider<PickupsRepository> pickupsRepositoryProvider) {
    return new GetPickupTaskDetailsUseCase_Factory(pickupsRepositoryProvider);
  }

  /**
   * Static path used when the repository is already at hand.
   */
  public static GetPickupTaskDetailsUseCase newInstance(PickupsRepository pickupsRepository) {
    return new GetPickupTaskDetailsUseCase(pickupsRepository);
  }
}
