/*
 * Creates IsUserLoggedInUseCase objects. get queries the stored SessionRepository provider and
 * hands the repository to newInstance, which calls the constructor.
 */
package com.weltanor.domain.user;

import com.weltanor.data.repositories.session.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsUserLoggedInUseCase_Factory implements Factory<IsUserLoggedInUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public IsUserLoggedInUseCase_Factory(Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public IsUserLoggedInUseCase get() {
    // Returns a new instance per call; whether the repository is shared depends on the provider.
    return newInstance(sessionRepositoryProvider.get());
  }

  public static IsUserLoggedInUseCase_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    // Stores the provider without resolving it.
    return new IsUserLoggedInUseCase_Factory(sessionRepositoryProvider);
  }

  public static IsUserLoggedInUseCase newInstance(SessionRepository sessionRepository) {
    return new IsUserLoggedInUseCase(sessionRepository);
  }
}
