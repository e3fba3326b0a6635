/*
 * Creates SkipDeliveryUseCase objects from an UploadImagesUseCase and a DeliveriesRepository, each
 * taken from its own provider. Unlike the incident factory, the upload dependency comes first
 * here, and that order runs through the constructor, get(), create() and newInstance().
 */
package com.weltanor.domain.task_details.delivery.incidents;

import com.weltanor.data.repositories.deliveries.DeliveriesRepository;
import com.weltanor.domain.UploadImagesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkipDeliveryUseCase_Factory implements Factory<SkipDeliveryUseCase> {
  private final Provider<UploadImagesUseCase> uploadImagesUseCaseProvider;

  private final Provider<DeliveriesRepository> deliveryRepositoryProvider;

  public SkipDeliveryUseCase_Factory(Provider<UploadImagesUseCase> uploadImagesUseCaseProvider,
      Provider<DeliveriesRepository> deliveryRepositoryProvider) {
    this.uploadImagesUseCaseProvider = uploadImagesUseCaseProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public SkipDeliveryUseCase get() {
    // The upload provider is asked before the repository provider, since Java evaluates arguments
    // left to right.
    return newInstance(uploadImagesUseCaseProvider.get(), deliveryRepositoryProvider.get());
  }

  public static SkipDeliveryUseCase_Factory create(
      Provider<UploadImagesUseCase> uploadImagesUseCaseProvider,
      Provider<DeliveriesRepository> deliveryRepositoryProvider) {
    return new SkipDeliveryUseCase_Factory(uploadImagesUseCaseProvider, deliveryRepositoryProvider);
  }

  /**
   * Used directly when both dependencies are already resolved, bypassing the providers.
   */
  public static SkipDeliveryUseCase newInstance(UploadImagesUseCase uploadImagesUseCase,
      DeliveriesRepository deliveryRepository) {
    return new SkipDeliveryUseCase(uploadImagesUseCase, deliveryRepository);
  }
}
