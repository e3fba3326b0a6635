/*
 * Supplies EndLoadingUseCase objects built from a PickupsRepository and an UploadImagesUseCase,
 * each drawn from its own provider when get() runs. The constructor, create() and newInstance()
 * all take the repository first and the upload use case second.
 */
package com.weltanor.domain.task_details.pickup;

import com.weltanor.data.repositories.pickups.PickupsRepository;
import com.weltanor.domain.UploadImagesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EndLoadingUseCase_Factory implements Factory<EndLoadingUseCase> {
  private final Provider<PickupsRepository> pickupsRepositoryProvider;

  private final Provider<UploadImagesUseCase> uploadImagesUseCaseProvider;

  public EndLoadingUseCase_Factory(Provider<PickupsRepository> pickupsRepositoryProvider,
      Provider<UploadImagesUseCase> uploadImagesUseCaseProvider) {
    this.pickupsRepositoryProvider = pickupsRepositoryProvider;
    this.uploadImagesUseCaseProvider = uploadImagesUseCaseProvider;
  }

  @Override
  public EndLoadingUseCase get() {
    // Both providers are asked on every call, repository first, and if either throws, no use case
    // is built.
    return newInstance(pickupsRepositoryProvider.get(), uploadImagesUseCaseProvider.get());
  }

  public static EndLoadingUseCase_Factory create(
      Provider<PickupsRepository> pickupsRepositoryProvider,
      Provider<UploadImagesUseCase> uploadImagesUseCaseProvider) {
    // Equivalent to the constructor, giving Dagger a static entry point.
    return new EndLoadingUseCase_Factory(pickupsRepositoryProvider, uploadImagesUseCaseProvider);
  }

  public static EndLoadingUseCase newInstance(PickupsRepository pickupsRepository,
      UploadImagesUseCase uploadImagesUseCase) {
    return new EndLoadingUseCase(pickupsRepository, uploadImagesUseCase);
  }
}
