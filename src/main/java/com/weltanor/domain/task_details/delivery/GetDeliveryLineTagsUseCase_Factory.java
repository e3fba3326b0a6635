/*
 * Supplies GetDeliveryLineTagsUseCase objects by taking a DeliveryLineTagsRepository from the
 * stored provider at each get and passing it through newInstance to the use case constructor.
 */
package com.weltanor.domain.task_details.delivery;

import com.weltanor.data.repositories.delivery_line_tags.DeliveryLineTagsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryLineTagsUseCase_Factory implements Factory<GetDeliveryLineTagsUseCase> {
  /**
   * The only dependency; it is resolved lazily inside get, never in the constructor.
   */
  private final Provider<DeliveryLineTagsRepository> deliveryLineTagsRepositoryProvider;

  public GetDeliveryLineTagsUseCase_Factory(
      Provider<DeliveryLineTagsRepository> deliveryLineTagsRepositoryProvider) {
    this.deliveryLineTagsRepositoryProvider = deliveryLineTagsRepositoryProvider;
  }

  @Override
  public GetDeliveryLineTagsUseCase get() {
    return newInstance(deliveryLineTagsRepositoryProvider.get());
  }

  public static GetDeliveryLineTagsUseCase_Factory create(
      Provider<DeliveryLineTagsRepository> deliveryLineTagsRepositoryProvider) {
    return new GetDeliveryLineTagsUseCase_Factory(deliveryLineTagsRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository without a provider.
   */
  public static GetDeliveryLineTagsUseCase newInstance(
      DeliveryLineTagsRepository deliveryLineTagsRepository) {
    return new GetDeliveryLineTagsUseCase(deliveryLineTagsRepository);
  }
}
