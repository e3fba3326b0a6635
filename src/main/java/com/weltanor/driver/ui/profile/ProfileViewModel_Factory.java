/*
 * Builds ProfileViewModel instances for the injection graph from providers of a profile-fetching
 * use case and a driver-photo-updating use case. get resolves both providers at call time and
 * passes the results to newInstance, which calls the constructor. newInstance can also be called
 * directly when both use cases are already at hand.
 */
package com.weltanor.driver.ui.profile;

import com.weltanor.domain.profile.GetProfileUseCase;
import com.weltanor.domain.profile.UpdateDriverPhotoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<UpdateDriverPhotoUseCase> updateDriverPhotoUseCaseProvider;

  public ProfileViewModel_Factory(Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<UpdateDriverPhotoUseCase> updateDriverPhotoUseCaseProvider) {
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.updateDriverPhotoUseCaseProvider = updateDriverPhotoUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Each call builds a new ProfileViewModel. It asks the profile use-case provider first and the
    // photo use-case provider second, so a provider that throws stops construction.
    return newInstance(getProfileUseCaseProvider.get(), updateDriverPhotoUseCaseProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<UpdateDriverPhotoUseCase> updateDriverPhotoUseCaseProvider) {
    return new ProfileViewModel_Factory(getProfileUseCaseProvider, updateDriverPhotoUseCaseProvider);
  }

  public static ProfileViewModel newInstance(GetProfileUseCase getProfileUseCase,
      UpdateDriverPhotoUseCase updateDriverPhotoUseCase) {
    return new ProfileViewModel(getProfileUseCase, updateDriverPhotoUseCase);
  }
}
