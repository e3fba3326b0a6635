/*
 * Supplies GetPicklistSummaryUseCase objects through Dagger's Factory interface. It keeps one
 * PickupPicklistRepository provider, resolves it in get(), and passes the repository to
 * newInstance, which callers holding a repository can use without the factory.
 */
package com.weltanor.domain.task_details.pickup.picklist;

import com.weltanor.data.repositories.pickup_picklist.PickupPicklistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPicklistSummaryUseCase_Factory implements Factory<GetPicklistSummaryUseCase> {
  private final Provider<PickupPicklistRepository> pickupPicklistRepositoryProvider;

  public GetPicklistSummaryUseCase_Factory(
      Provider<PickupPicklistRepository> pickupPicklistRepositoryProvider) {
    this.pickupPicklistRepositoryProvider = pickupPicklistRepositoryProvider;
  }

  @Override
  public GetPicklistSummaryUseCase get() {
    return newInstance(pickupPicklistRepositoryProvider.get());
  }

  public static GetPicklistSummaryUseCase_Factory create(
      Provider<PickupPicklistRepository> pickupPicklistRepositoryProvider) {
    return new GetPicklistSummaryUseCase_Factory(pickupPicklistRepositoryProvider);
  }

  /**
   * Calls the use case constructor directly, so no provider is involved and each call returns a
   * new object.
   */
  public static GetPicklistSummaryUseCase newInstance(
      PickupPicklistRepository pickupPicklistRepository) {
    return new GetPicklistSummaryUseCase(pickupPicklistRepository);
  }
}
