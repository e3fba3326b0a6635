/*
 * Supplies GetPicklistStatusUseCase objects through Dagger's Factory interface, built from one
 * PickupPicklistRepository. Building the factory resolves nothing; get() asks the provider and
 * forwards the result to newInstance.
 */
package com.weltanor.domain.task_details.pickup.picklist;

import com.weltanor.data.repositories.pickup_picklist.PickupPicklistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPicklistStatusUseCase_Factory implements Factory<GetPicklistStatusUseCase> {
  private final Provider<PickupPicklistRepository> pickupPicklistRepositoryProvider;

  public GetPicklistStatusUseCase_Factory(
      Provider<PickupPicklistRepository> pickupPicklistRepositoryProvider) {
    this.pickupPicklistRepositoryProvider = pickupPicklistRepositoryProvider;
  }

  @Override
  public GetPicklistStatusUseCase get() {
    // Whatever the provider returns reaches the use case constructor unchanged, and a new instance
    // is made on every call.
    return newInstance(pickupPicklistRepositoryProvider.get());
  }

  public static GetPicklistStatusUseCase_Factory create(
      Provider<PickupPicklistRepository> pickupPicklistRepositoryProvider) {
    return new GetPicklistStatusUseCase_Factory(pickupPicklistRepositoryProvider);
  }

  public static GetPicklistStatusUseCase newInstance(
      PickupPicklistRepository pickupPicklistRepository) {
    return new GetPicklistStatusUseCase(pickupPicklistRepository);
  }
}
