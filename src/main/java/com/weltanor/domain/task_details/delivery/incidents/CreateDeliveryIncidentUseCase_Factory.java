/*
 * Builds CreateDeliveryIncidentUseCase objects for Dagger from two providers held since
 * construction, one for a DeliveryIncidentsRepository and one for an UploadImagesUseCase. Dagger
 * either calls create() and then get(), or calls newInstance() directly when it already holds both
 * dependencies.
 */
package com.weltanor.domain.task_details.delivery.incidents;

import com.weltanor.data.repositories.delivery_incidents.DeliveryIncidentsRepository;
import com.weltanor.domain.UploadImagesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateDeliveryIncidentUseCase_Factory implements Factory<CreateDeliveryIncidentUseCase> {
  private final Provider<DeliveryIncidentsRepository> deliveryIncidentsRepositoryProvider;

  private final Provider<UploadImagesUseCase> uploadImagesUseCaseProvider;

  public CreateDeliveryIncidentUseCase_Factory(
      Provider<DeliveryIncidentsRepository> deliveryIncidentsRepositoryProvider,
      Provider<UploadImagesUseCase> uploadImagesUseCaseProvider) {
    this.deliveryIncidentsRepositoryProvider = deliveryIncidentsRepositoryProvider;
    this.uploadImagesUseCaseProvider = uploadImagesUseCaseProvider;
  }

  @Override
  public CreateDeliveryIncidentUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is asked before the
    // upload provider. Nothing is cached, so every get() builds a new use case.
    return newInstance(deliveryIncidentsRepositoryProvider.get(), uploadImagesUseCaseProvider.get());
  }

  public static CreateDeliveryIncidentUseCase_Factory create(
      Provider<DeliveryIncidentsRepository> deliveryIncidentsRepositoryProvider,
      Provider<UploadImagesUseCase> uploadImagesUseCaseProvider) {
    return new CreateDeliveryIncidentUseCase_Factory(deliveryIncidentsRepositoryProvider, uploadImagesUseCaseProvider);
  }

  /**
   * Lets callers that already have both dependencies skip the providers, and keeps the
   * constructor's argument order in one place.
   */
  public static CreateDeliveryIncidentUseCase newInstance(
      DeliveryIncidentsRepository deliveryIncidentsRepository,
      UploadImagesUseCase uploadImagesUseCase) {
    return new CreateDeliveryIncidentUseCase(deliveryIncidentsRepository, uploadImagesUseCase);
  }
}
