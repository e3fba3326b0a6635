/*
 * Builds UpdateDriverPhotoUseCase objects from three dependencies: a GetLoggedInUserUseCase, a
 * ProfileRepository and an UploadImagesUseCase. Each sits behind its own provider, and get
 * resolves all three left to right. It then passes them to newInstance, whose parameter order
 * matches the use case constructor.
 */
package com.weltanor.domain.profile;

import com.weltanor.data.repositories.profile.ProfileRepository;
import com.weltanor.domain.UploadImagesUseCase;
import com.weltanor.domain.user.GetLoggedInUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateDriverPhotoUseCase_Factory implements Factory<UpdateDriverPhotoUseCase> {
  private final Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Supplies the image upload use case; like the other two providers it stays unresolved until get
   * is called.
   */
  private final Provider<UploadImagesUseCase> uploadImagesUseCaseProvider;

  public UpdateDriverPhotoUseCase_Factory(
      Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<UploadImagesUseCase> uploadImagesUseCaseProvider) {
    this.getLoggedInUserUseCaseProvider = getLoggedInUserUseCaseProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.uploadImagesUseCaseProvider = uploadImagesUseCaseProvider;
  }

  /**
   * An exception thrown by one provider stops the call before later providers are asked and before
   * the use case is built.
   */
  @Override
  public UpdateDriverPhotoUseCase get() {
    return newInstance(getLoggedInUserUseCaseProvider.get(), profileRepositoryProvider.get(), uploadImagesUseCaseProvider.get());
  }

  public static UpdateDriverPhotoUseCase_Factory create(
      Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<UploadImagesUseCase> uploadImagesUseCaseProvider) {
    return new UpdateDriverPhotoUseCase_Factory(getLoggedInUserUseCaseProvider, profileRepositoryProvider, uploadImagesUseCaseProvider);
  }

  /**
   * For callers that already hold all three values and want to skip the providers.
   */
  public static UpdateDriverPhotoUseCase newInstance(GetLoggedInUserUseCase getLoggedInUserUseCase,
      ProfileRepository profileRepository, UploadImagesUseCase uploadImagesUseCase) {
    return new UpdateDriverPhotoUseCase(getLoggedInUserUseCase, profileRepository, uploadImagesUseCase);
  }
}
