/*
 * Creates FinishDeliveryGroupDeliveryUseCase objects from a DeliveriesRepository and an
 * UploadImagesUseCase. Both arrive as providers, and get resolves the repository first, then the
 * upload use case. It hands both to newInstance, which passes them to the use case constructor in
 * that order.
 */
package com.weltanor.domain.task_details.delivery;

import com.weltanor.data.repositories.deliveries.DeliveriesRepository;
import com.weltanor.domain.UploadImagesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinishDeliveryGroupDeliveryUseCase_Factory implements Factory<FinishDeliveryGroupDeliveryUseCase> {
  private final Provider<DeliveriesRepository> deliveryRepositoryProvider;

  /**
   * Supplies the image upload use case; it stays unresolved until get, like the repository
   * provider.
   */
  private final Provider<UploadImagesUseCase> uploadImagesUseCaseProvider;

  public FinishDeliveryGroupDeliveryUseCase_Factory(
      Provider<DeliveriesRepository> deliveryRepositoryProvider,
      Provider<UploadImagesUseCase> uploadImagesUseCaseProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.uploadImagesUseCaseProvider = uploadImagesUseCaseProvider;
  }

  /**
   * Each call asks both providers anew and returns a new use case object.
   */
  @Override
  public FinishDeliveryGroupDeliveryUseCase get() {
    return newInstance(deliveryRepositoryProvider.get(), uploadImagesUseCaseProvider.get());
  }

  public static FinishDeliveryGroupDeliveryUseCase_Factory create(
      Provider<DeliveriesRepository> deliveryRepositoryProvider,
      Provider<UploadImagesUseCase> uploadImagesUseCaseProvider) {
    return new FinishDeliveryGroupDeliveryUseCase_Factory(deliveryRepositoryProvider, uploadImagesUseCaseProvider);
  }

  /**
   * Bypasses the providers when the caller already has both values.
   */
  public static FinishDeliveryGroupDeliveryUseCase newInstance(
      DeliveriesRepository deliveryRepository, UploadImagesUseCase uploadImagesUseCase) {
    return new FinishDeliveryGroupDeliveryUseCase(deliveryRepository, uploadImagesUseCase);
  }
}
