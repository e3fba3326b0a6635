/*
 * Produces GetPickupLineTagsUseCase instances backed by a PickupLineTagsRepository, obtained
 * through a provider each time get() is called and passed on via newInstance().
 */
package com.weltanor.domain.task_details.pickup;

import com.weltanor.data.repositories.pickup_line_tags.PickupLineTagsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPickupLineTagsUseCase_Factory implements Factory<GetPickupLineTagsUseCase> {
  private final Provider<PickupLineTagsRepository> pickupLineTagsRepositoryProvider;

  public GetPickupLineTagsUseCase_Factory(
      Provider<PickupLineTagsRepository> pickupLineTagsRepositoryProvider) {
    this.pickupLineTagsRepositoryProvider = pickupLineTagsRepositoryProvider;
  }

  @Override
  public GetPickupLineTagsUseCase get() {
    // No caching here: two get() calls give two distinct use case objects, though they may share a
    // repository if the provider is scoped.
    return newInstance(pickupLineTagsRepositoryProvider.get());
  }

  public static GetPickupLineTagsUseCase_Factory create(
      Provider<PickupLineTagsRepository> pickupLineTagsRepositoryProvider) {
    return new GetPickupLineTagsUseCase_Factory(pickupLineTagsRepositoryProvider);
  }

  public static GetPickupLineTagsUseCase newInstance(
      PickupLineTagsRepository pickupLineTagsRepository) {
    return new GetPickupLineTagsUseCase(pickupLineTagsRepository);
  }
}
