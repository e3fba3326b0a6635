/*
 * Creates GetHeaderProfileUseCase objects from two dependencies, a GetLoggedInUserUseCase and a
 * ProfileRepository, each taken from its own provider. get resolves both providers in turn and
 * forwards the results to newInstance, which keeps the same argument order as the use case
 * constructor.
 */
package com.weltanor.domain.profile;

import com.weltanor.data.repositories.profile.ProfileRepository;
import com.weltanor.domain.user.GetLoggedInUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHeaderProfileUseCase_Factory implements Factory<GetHeaderProfileUseCase> {
  private final Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public GetHeaderProfileUseCase_Factory(
      Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.getLoggedInUserUseCaseProvider = getLoggedInUserUseCaseProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  /**
   * Each call asks both providers again, so whether two results share dependencies depends on how
   * those providers are bound.
   */
  @Override
  public GetHeaderProfileUseCase get() {
    return newInstance(getLoggedInUserUseCaseProvider.get(), profileRepositoryProvider.get());
  }

  public static GetHeaderProfileUseCase_Factory create(
      Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new GetHeaderProfileUseCase_Factory(getLoggedInUserUseCaseProvider, profileRepositoryProvider);
  }

  /**
   * Direct path for callers that already hold both dependencies.
   */
  public static GetHeaderProfileUseCase newInstance(
      GetLoggedInUserUseCase getLoggedInUserUseCase, ProfileRepository profileRepository) {
    return new GetHeaderProfileUseCase(getLoggedInUserUseCase, profileRepository);
  }
}
