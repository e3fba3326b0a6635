/*
 * Supplies CreatePickupIncidentUseCase objects through Dagger's Factory interface. The constructor
 * only stores the two providers and resolves neither of them. get() then pulls a repository and an
 * UploadImagesUseCase from them and passes both to newInstance. The static create and newInstance
 * methods give the same two entry points without going through the constructor or the providers.
 */
package com.weltanor.domain.task_details.pickup.incidents;

import com.weltanor.data.repositories.pickup_incidents.PickupIncidentsRepository;
import com.weltanor.domain.UploadImagesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePickupIncidentUseCase_Factory implements Factory<CreatePickupIncidentUseCase> {
  private final Provider<PickupIncidentsRepository> pickupIncidentsRepositoryProvider;

  private final Provider<UploadImagesUseCase> uploadImagesUseCaseProvider;

  public CreatePickupIncidentUseCase_Factory(
      Provider<PickupIncidentsRepository> pickupIncidentsRepositoryProvider,
      Provider<UploadImagesUseCase> uploadImagesUseCaseProvider) {
    this.pickupIncidentsRepositoryProvider = pickupIncidentsRepositoryProvider;
    this.uploadImagesUseCaseProvider = uploadImagesUseCaseProvider;
  }

  @Override
  public CreatePickupIncidentUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is asked first, then the
    // upload provider; each call yields a new use case.
    return newInstance(pickupIncidentsRepositoryProvider.get(), uploadImagesUseCaseProvider.get());
  }

  public static CreatePickupIncidentUseCase_Factory create(
      Provider<PickupIncidentsRepository> pickupIncidentsRepositoryProvider,
      Provider<UploadImagesUseCase> uploadImagesUseCaseProvider) {
    return new CreatePickupIncidentUseCase_Factory(pickupIncidentsRepositoryProvider, uploadImagesUseCaseProvider);
  }

  public static CreatePickupIncidentUseCase newInstance(PickupIncidentsRepository pickupIncidentsRepository,
      UploadImagesUseCase uploadImagesUseCase) {
    return new CreatePickupIncidentUseCase(pickupIncidentsRepository, uploadImagesUseCase);
  }
}
