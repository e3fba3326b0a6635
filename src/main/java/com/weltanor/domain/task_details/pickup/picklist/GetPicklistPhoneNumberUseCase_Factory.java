/*
 * Supplies GetPicklistPhoneNumberUseCase objects through Dagger's Factory interface. The
 * PickupPicklistRepository provider stays unresolved until get(), which hands the repository to
 * newInstance; create is a static route to the same constructor.
 */
package com.weltanor.domain.task_details.pickup.picklist;

import com.weltanor.data.repositories.pickup_picklist.PickupPicklistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPicklistPhoneNumberUseCase_Factory implements Factory<GetPicklistPhoneNumberUseCase> {
  /**
   * Set once in the constructor and read on every get(); nothing in this factory replaces it.
   */
  private final Provider<PickupPicklistRepository> pickupPicklistRepositoryProvider;

  public GetPicklistPhoneNumberUseCase_Factory(
      Provider<PickupPicklistRepository> pickupPicklistRepositoryProvider) {
    this.pickupPicklistRepositoryProvider = pickupPicklistRepositoryProvider;
  }

  @Override
  public GetPicklistPhoneNumberUseCase get() {
    return newInstance(pickupPicklistRepositoryProvider.get());
  }

  public static GetPicklistPhoneNumberUseCase_Factory create(
      Provider<PickupPicklistRepository> pickupPicklistRepositoryProvider) {
    return new GetPicklistPhoneNumberUseCase_Factory(pickupPicklistRepositoryProvider);
  }

  public static GetPicklistPhoneNumberUseCase newInstance(
      PickupPicklistRepository pickupPicklistRepository) {
    return new GetPicklistPhoneNumberUseCase(pickupPicklistRepository);
  }
}
