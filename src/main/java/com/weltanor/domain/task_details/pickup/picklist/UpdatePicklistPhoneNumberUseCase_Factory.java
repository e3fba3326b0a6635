/*
 * Supplies UpdatePicklistPhoneNumberUseCase objects through Dagger's Factory interface. get()
 * resolves the stored PickupPicklistRepository provider and forwards the repository to
 * newInstance; create and the public constructor produce identical factories.
 */
package com.weltanor.domain.task_details.pickup.picklist;

import com.weltanor.data.repositories.pickup_picklist.PickupPicklistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePicklistPhoneNumberUseCase_Factory implements Factory<UpdatePicklistPhoneNumberUseCase> {
  private final Provider<PickupPicklistRepository> pickupPicklistRepositoryProvider;

  public UpdatePicklistPhoneNumberUseCase_Factory(
      Provider<PickupPicklistRepository> pickupPicklistRepositoryProvider) {
    this.pickupPicklistRepositoryProvider = pickupPicklistRepositoryProvider;
  }

  @Override
  public UpdatePicklistPhoneNumberUseCase get() {
    // Each call builds a new use case, so results of get() never share a use case object; whether
    // they share a repository depends on what the provider returns.
    return newInstance(pickupPicklistRepositoryProvider.get());
  }

  public static UpdatePicklistPhoneNumberUseCase_Factory create(
      Provider<PickupPicklistRepository> pickupPicklistRepositoryProvider) {
    return new UpdatePicklistPhoneNumberUseCase_Factory(pickupPicklistRepositoryProvider);
  }

  public static UpdatePicklistPhoneNumberUseCase newInstance(
      PickupPicklistRepository pickupPicklistRepository) {
    return new UpdatePicklistPhoneNumberUseCase(pickupPicklistRepository);
  }
}
