/*
 * Builds FinishDeliveryUseCase objects: get resolves a DeliveriesRepository provider and an
 * UploadImagesUseCase provider, in that order. It passes both values to newInstance, which calls
 * the use case constructor.
 */
package com.weltanor.domain.task_details.delivery;

import com.weltanor.data.repositories.deliveries.DeliveriesRepository;
import com.weltanor.domain.UploadImagesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinishDeliveryUseCase_Factory implements Factory<FinishDeliveryUseCase> {
  private final Provider<DeliveriesRepository> deliveryRepositoryProvider;

  /**
   * Kept as a provider so the upload use case is obtained per get call, not when the factory is
   * made.
   */
  private final Provider<UploadImagesUseCase> uploadImagesUseCaseProvider;

  public FinishDeliveryUseCase_Factory(
      Provider<DeliveriesRepository> deliveryRepositoryProvider,
      Provider<UploadImagesUseCase> uploadImagesUseCaseProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.uploadImagesUseCaseProvider = uploadImagesUseCaseProvider;
  }

  @Override
  public FinishDeliveryUseCase get() {
    return newInstance(deliveryRepositoryProvider.get(), uploadImagesUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, wrapping the same two providers.
   */
  public static FinishDeliveryUseCase_Factory create(
      Provider<DeliveriesRepository> deliveryRepositoryProvider,
      Provider<UploadImagesUseCase> uploadImagesUseCaseProvider) {
    return new FinishDeliveryUseCase_Factory(deliveryRepositoryProvider, uploadImagesUseCaseProvider);
  }

  /**
   * Used by get, and also callable directly with ready dependencies.
   */
  public static FinishDeliveryUseCase newInstance(DeliveriesRepository deliveryRepository,
      UploadImagesUseCase uploadImagesUseCase) {
    return new FinishDeliveryUseCase(deliveryRepository, uploadImagesUseCase);
  }
}
