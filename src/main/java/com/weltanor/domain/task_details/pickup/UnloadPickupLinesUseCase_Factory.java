/*
 * Creates UnloadPickupLinesUseCase objects, each built around the PickupLinesRepository the stored
 * provider returns when get() is called.
 */
package com.weltanor.domain.task_details.pickup;

import com.weltanor.data.repositories.pickup_lines.PickupLinesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnloadPickupLinesUseCase_Factory implements Factory<UnloadPickupLinesUseCase> {
  private final Provider<PickupLinesRepository> pickupLinesRepositoryProvider;

  public UnloadPickupLinesUseCase_Factory(
      Provider<PickupLinesRepository> pickupLinesRepositoryProvider) {
    this.pickupLinesRepositoryProvider = pickupLinesRepositoryProvider;
  }

  @Override
  public UnloadPickupLinesUseCase get() {
    // Resolves the provider on every call and returns a new use case, and any exception from the
    // provider passes straight through.
    return newInstance(pickupLinesRepositoryProvider.get());
  }

  public static UnloadPickupLinesUseCase_Factory create(
      Provider<PickupLinesRepository> pickupLinesRepositoryProvider) {
    return new UnloadPickupLinesUseCase_Factory(pickupLinesRepositoryProvider);
  }

  /**
   * Static shortcut for callers that already hold a repository.
   */
  public static UnloadPickupLinesUseCase newInstance(PickupLinesRepository pickupLinesRepository) {
    return new UnloadPickupLinesUseCase(pickupLinesRepository);
  }
}
