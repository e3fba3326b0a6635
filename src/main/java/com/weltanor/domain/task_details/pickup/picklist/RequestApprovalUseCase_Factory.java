/*
 * Supplies RequestApprovalUseCase objects through Dagger's Factory interface from one
 * PickupPicklistRepository provider. The constructor or create stores the provider, and get()
 * resolves it each time a use case is requested. The repository lookup therefore happens at
 * request time, not when the factory is created.
 */
package com.weltanor.domain.task_details.pickup.picklist;

import com.weltanor.data.repositories.pickup_picklist.PickupPicklistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestApprovalUseCase_Factory implements Factory<RequestApprovalUseCase> {
  private final Provider<PickupPicklistRepository> pickupPicklistRepositoryProvider;

  public RequestApprovalUseCase_Factory(
      Provider<PickupPicklistRepository> pickupPicklistRepositoryProvider) {
    this.pickupPicklistRepositoryProvider = pickupPicklistRepositoryProvider;
  }

  @Override
  public RequestApprovalUseCase get() {
    return newInstance(pickupPicklistRepositoryProvider.get());
  }

  public static RequestApprovalUseCase_Factory create(
      Provider<PickupPicklistRepository> pickupPicklistRepositoryProvider) {
    return new RequestApprovalUseCase_Factory(pickupPicklistRepositoryProvider);
  }

  public static RequestApprovalUseCase newInstance(
      PickupPicklistRepository pickupPicklistRepository) {
    return new RequestApprovalUseCase(pickupPicklistRepository);
  }
}
