/*
 * Supplies GetPickupIncidentTagsUseCase objects through Dagger's Factory interface, holding one
 * repository provider that is read only when get() runs. create wraps the constructor, and
 * newInstance builds the use case from a repository already in hand.
 */
package com.weltanor.domain.task_details.pickup.incidents;

import com.weltanor.data.repositories.pickup_incidents.PickupIncidentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPickupIncidentTagsUseCase_Factory implements Factory<GetPickupIncidentTagsUseCase> {
  private final Provider<PickupIncidentsRepository> pickupIncidentsRepositoryProvider;

  public GetPickupIncidentTagsUseCase_Factory(
      Provider<PickupIncidentsRepository> pickupIncidentsRepositoryProvider) {
    this.pickupIncidentsRepositoryProvider = pickupIncidentsRepositoryProvider;
  }

  @Override
  public GetPickupIncidentTagsUseCase get() {
    // The provider is asked on every call and a new use case is built each time; a null provider
    // given at construction fails here, not earlier.
    return newInstance(pickupIncidentsRepositoryProvider.get());
  }

  public static GetPickupIncidentTagsUseCase_Factory create(
      Provider<PickupIncidentsRepository> pickupIncidentsRepositoryProvider) {
    return new GetPickupIncidentTagsUseCase_Factory(pickupIncidentsRepositoryProvider);
  }

  public static GetPickupIncidentTagsUseCase newInstance(
      PickupIncidentsRepository pickupIncidentsRepository) {
    return new GetPickupIncidentTagsUseCase(pickupIncidentsRepository);
  }
}
