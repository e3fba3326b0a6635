/*
 * Produces UpdatePickupLinesUseCase instances from a PickupLinesRepository provider: the provider
 * is stored by create() or the constructor, and get() resolves it and calls newInstance().
 */
package com.weltanor.domain.task_details.pickup;

import com.weltanor.data.repositories.pickup_lines.PickupLinesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePickupLinesUseCase_Factory implements Factory<UpdatePickupLinesUseCase> {
  private final Provider<PickupLinesRepository> pickupLinesRepositoryProvider;

  public UpdatePickupLinesUseCase_Factory(
      Provider<PickupLinesRepository> pickupLinesRepositoryProvider) {
    // Held without a null check, so a null value only fails once get() runs.
    this.pickupLinesRepositoryProvider = pickupLinesRepositoryProvider;
  }

  @Override
  public UpdatePickupLinesUseCase get() {
    // Two calls yield two separate use cases, and whether they share a repository depends on the
    // provider's scope.
    return newInstance(pickupLinesRepositoryProvider.get());
  }

  public static UpdatePickupLinesUseCase_Factory create(
      Provider<PickupLinesRepository> pickupLinesRepositoryProvider) {
    return new UpdatePickupLinesUseCase_Factory(pickupLinesRepositoryProvider);
  }

  public static UpdatePickupLinesUseCase newInstance(PickupLinesRepository pickupLinesRepository) {
    return new UpdatePickupLinesUseCase(pickupLinesRepository);
  }
}
