/*
 * Builds PickupStartLoadingUseCase objects from a PickupsRepository provider, resolving the
 * provider on each get() and leaving construction to newInstance().
 */
package com.weltanor.domain.task_details.pickup;

import com.weltanor.data.repositories.pickups.PickupsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickupStartLoadingUseCase_Factory implements Factory<PickupStartLoadingUseCase> {
  private final Provider<PickupsRepository> pickupsRepositoryProvider;

  public PickupStartLoadingUseCase_Factory(
      Provider<PickupsRepository> pickupsRepositoryProvider) {
    this.pickupsRepositoryProvider = pickupsRepositoryProvider;
  }

  @Override
  public PickupStartLoadingUseCase get() {
    // Because newInstance() always calls the constructor, repeated calls never return the same use
    // case object.
    return newInstance(pickupsRepositoryProvider.get());
  }

  public static PickupStartLoadingUseCase_Factory create(
      Provider<PickupsRepository> pickupsRepositoryProvider) {
    // Same as the public constructor, offered as a static entry point.
    return new PickupStartLoadingUseCase_Factory(pickupsRepositoryProvider);
  }

  public static PickupStartLoadingUseCase newInstance(PickupsRepository pickupsRepository) {
    return new PickupStartLoadingUseCase(pickupsRepository);
  }
}
