/*
 * Builds GetPickupLinesUseCase objects from a PickupsRepository provider: create() or the
 * constructor stores the provider, and get() resolves it before calling newInstance().
 */
package com.weltanor.domain.task_details.pickup;

import com.weltanor.data.repositories.pickups.PickupsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPickupLinesUseCase_Factory implements Factory<GetPickupLinesUseCase> {
  private final Provider<PickupsRepository> pickupsRepositoryProvider;

  public GetPickupLinesUseCase_Factory(Provider<PickupsRepository> pickupsRepositoryProvider) {
    this.pickupsRepositoryProvider = pickupsRepositoryProvider;
  }

  @Override
  public GetPickupLinesUseCase get() {
    // Returns a new use case per call, and only the provider decides whether the repository is
    // shared.
    return newInstance(pickupsRepositoryProvider.get());
  }

  public static GetPickupLinesUseCase_Factory create(
      Provider<PickupsRepository> pickupsRepositoryProvider) {
    return new GetPickupLinesUseCase_Factory(pickupsRepositoryProvider);
  }

  public static GetPickupLinesUseCase newInstance(PickupsRepository pickupsRepository) {
    return new GetPickupLinesUseCase(pickupsRepository);
  }
}
