/*
 * Produces GetProfileUseCase objects by resolving a GetLoggedInUserUseCase provider and a
 * ProfileRepository provider and passing both values, in that order, to the use case constructor.
 */
package com.weltanor.domain.profile;

import com.weltanor.data.repositories.profile.ProfileRepository;
import com.weltanor.domain.user.GetLoggedInUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProfileUseCase_Factory implements Factory<GetProfileUseCase> {
  private final Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Only stores the providers; neither is called until get, so the dependencies are looked up
   * lazily per request.
   */
  public GetProfileUseCase_Factory(
      Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.getLoggedInUserUseCaseProvider = getLoggedInUserUseCaseProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  /**
   * The logged-in-user provider is asked before the repository provider, following the argument
   * order of newInstance.
   */
  @Override
  public GetProfileUseCase get() {
    return newInstance(getLoggedInUserUseCaseProvider.get(), profileRepositoryProvider.get());
  }

  public static GetProfileUseCase_Factory create(
      Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new GetProfileUseCase_Factory(getLoggedInUserUseCaseProvider, profileRepositoryProvider);
  }

  /**
   * Lets callers build the use case without providers.
   */
  public static GetProfileUseCase newInstance(GetLoggedInUserUseCase getLoggedInUserUseCase,
      ProfileRepository profileRepository) {
    return new GetProfileUseCase(getLoggedInUserUseCase, profileRepository);
  }
}
