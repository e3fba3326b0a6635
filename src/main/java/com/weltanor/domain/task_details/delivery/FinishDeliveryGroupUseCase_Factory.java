/*
 * Supplies FinishDeliveryGroupUseCase objects built from a DeliveriesRepository and an
 * UploadImagesUseCase. Each is looked up through its own provider when get is called and passed to
 * the use case constructor through newInstance.
 */
package com.weltanor.domain.task_details.delivery;

import com.weltanor.data.repositories.deliveries.DeliveriesRepository;
import com.weltanor.domain.UploadImagesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinishDeliveryGroupUseCase_Factory implements Factory<FinishDeliveryGroupUseCase> {
  private final Provider<DeliveriesRepository> deliveryRepositoryProvider;

  private final Provider<UploadImagesUseCase> uploadImagesUseCaseProvider;

  /**
   * Stores both providers untouched; a null one only fails with a NullPointerException when get
   * calls it.
   */
  public FinishDeliveryGroupUseCase_Factory(
      Provider<DeliveriesRepository> deliveryRepositoryProvider,
      Provider<UploadImagesUseCase> uploadImagesUseCaseProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.uploadImagesUseCaseProvider = uploadImagesUseCaseProvider;
  }

  /**
   * The repository is resolved before the upload use case, matching the parameter order of
   * newInstance.
   */
  @Override
  public FinishDeliveryGroupUseCase get() {
    return newInstance(deliveryRepositoryProvider.get(), uploadImagesUseCaseProvider.get());
  }

  public static FinishDeliveryGroupUseCase_Factory create(
      Provider<DeliveriesRepository> deliveryRepositoryProvider,
      Provider<UploadImagesUseCase> uploadImagesUseCaseProvider) {
    return new FinishDeliveryGroupUseCase_Factory(deliveryRepositoryProvider, uploadImagesUseCaseProvider);
  }

  /**
   * Construction path for callers that already hold both dependencies.
   */
  public static FinishDeliveryGroupUseCase newInstance(DeliveriesRepository deliveryRepository,
      UploadImagesUseCase uploadImagesUseCase) {
    return new FinishDeliveryGroupUseCase(deliveryRepository, uploadImagesUseCase);
  }
}
