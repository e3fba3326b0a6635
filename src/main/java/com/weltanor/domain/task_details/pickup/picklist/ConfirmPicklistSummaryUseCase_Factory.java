/*
 * Supplies ConfirmPicklistSummaryUseCase objects through Dagger's Factory interface from a single
 * PickupPicklistRepository provider. The constructor and create only store the provider; get()
 * resolves it and passes the repository to newInstance, which can also be called directly with a
 * repository.
 */
package com.weltanor.domain.task_details.pickup.picklist;

import com.weltanor.data.repositories.pickup_picklist.PickupPicklistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmPicklistSummaryUseCase_Factory implements Factory<ConfirmPicklistSummaryUseCase> {
  private final Provider<PickupPicklistRepository> pickupPicklistRepositoryProvider;

  public ConfirmPicklistSummaryUseCase_Factory(
      Provider<PickupPicklistRepository> pickupPicklistRepositoryProvider) {
    this.pickupPicklistRepositoryProvider = pickupPicklistRepositoryProvider;
  }

  @Override
  public ConfirmPicklistSummaryUseCase get() {
    // The provider is resolved on each call, so every result is a separate use case instance.
    return newInstance(pickupPicklistRepositoryProvider.get());
  }

  public static ConfirmPicklistSummaryUseCase_Factory create(
      Provider<PickupPicklistRepository> pickupPicklistRepositoryProvider) {
    return new ConfirmPicklistSummaryUseCase_Factory(pickupPicklistRepositoryProvider);
  }

  public static ConfirmPicklistSummaryUseCase newInstance(
      PickupPicklistRepository pickupPicklistRepository) {
    return new ConfirmPicklistSummaryUseCase(pickupPicklistRepository);
  }
}
