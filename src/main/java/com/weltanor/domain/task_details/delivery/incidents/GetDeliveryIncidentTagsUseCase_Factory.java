/*
 * Supplies GetDeliveryIncidentTagsUseCase instances for Dagger. Each one wraps whatever
 * DeliveryIncidentsRepository the stored provider returns at that moment: create() wraps the
 * provider, and get() resolves it and hands off to newInstance().
 */
package com.weltanor.domain.task_details.delivery.incidents;

import com.weltanor.data.repositories.delivery_incidents.DeliveryIncidentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryIncidentTagsUseCase_Factory implements Factory<GetDeliveryIncidentTagsUseCase> {
  private final Provider<DeliveryIncidentsRepository> deliveryIncidentsRepositoryProvider;

  public GetDeliveryIncidentTagsUseCase_Factory(
      Provider<DeliveryIncidentsRepository> deliveryIncidentsRepositoryProvider) {
    this.deliveryIncidentsRepositoryProvider = deliveryIncidentsRepositoryProvider;
  }

  @Override
  public GetDeliveryIncidentTagsUseCase get() {
    // The provider is resolved on every call, so whether successive use cases share a repository
    // depends on that provider's scope, not on this factory.
    return newInstance(deliveryIncidentsRepositoryProvider.get());
  }

  public static GetDeliveryIncidentTagsUseCase_Factory create(
      Provider<DeliveryIncidentsRepository> deliveryIncidentsRepositoryProvider) {
    return new GetDeliveryIncidentTagsUseCase_Factory(deliveryIncidentsRepositoryProvider);
  }

  public static GetDeliveryIncidentTagsUseCase newInstance(
      DeliveryIncidentsRepository deliveryIncidentsRepository) {
    return new GetDeliveryIncidentTagsUseCase(deliveryIncidentsRepository);
  }
}
