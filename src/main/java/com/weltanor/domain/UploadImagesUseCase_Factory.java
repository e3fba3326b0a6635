/*
 * Assembles UploadImagesUseCase objects from three dependencies: a GetLoggedInUserUseCase, an
 * ImageSigningsRepository and an UploadRepository. Each is held as a Provider. get() resolves all
 * three in that order and passes them to newInstance, which calls the use case constructor with
 * the same argument order. UploadRepository_Factory can serve as the third Provider, which chains
 * down to the upload data source.
 */
package com.weltanor.domain;

import com.weltanor.data.repositories.image_signings.ImageSigningsRepository;
import com.weltanor.data.repositories.upload.UploadRepository;
import com.weltanor.domain.user.GetLoggedInUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadImagesUseCase_Factory implements Factory<UploadImagesUseCase> {
  private final Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider;

  private final Provider<ImageSigningsRepository> imageSigningsRepositoryProvider;

  private final Provider<UploadRepository> uploadRepositoryProvider;

  public UploadImagesUseCase_Factory(
      Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider,
      Provider<ImageSigningsRepository> imageSigningsRepositoryProvider,
      Provider<UploadRepository> uploadRepositoryProvider) {
    this.getLoggedInUserUseCaseProvider = getLoggedInUserUseCaseProvider;
    this.imageSigningsRepositoryProvider = imageSigningsRepositoryProvider;
    this.uploadRepositoryProvider = uploadRepositoryProvider;
  }

  @Override
  public UploadImagesUseCase get() {
    // Providers are queried left to right, so if the first one throws, the other two are never
    // called.
    return newInstance(getLoggedInUserUseCaseProvider.get(), imageSigningsRepositoryProvider.get(), uploadRepositoryProvider.get());
  }

  public static UploadImagesUseCase_Factory create(
      Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider,
      Provider<ImageSigningsRepository> imageSigningsRepositoryProvider,
      Provider<UploadRepository> uploadRepositoryProvider) {
    return new UploadImagesUseCase_Factory(getLoggedInUserUseCaseProvider, imageSigningsRepositoryProvider, uploadRepositoryProvider);
  }

  /**
   * Takes the three dependencies already resolved, for callers that hold them outside any
   * Provider.
   */
  public static UploadImagesUseCase newInstance(GetLoggedInUserUseCase getLoggedInUserUseCase,
      ImageSigningsRepository imageSigningsRepository, UploadRepository uploadRepository) {
    return new UploadImagesUseCase(getLoggedInUserUseCase, imageSigningsRepository, uploadRepository);
  }
}
