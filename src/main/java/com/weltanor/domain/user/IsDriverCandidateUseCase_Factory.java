/*
 * Creates IsDriverCandidateUseCase objects from a SessionRepository provider. get fetches the
 * repository on every call, and newInstance wraps it in a new use case through the constructor.
 */
package com.weltanor.domain.user;

import com.weltanor.data.repositories.session.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsDriverCandidateUseCase_Factory implements Factory<IsDriverCandidateUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public IsDriverCandidateUseCase_Factory(Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public IsDriverCandidateUseCase get() {
    // The provider lookup and the construction both happen here, so an exception thrown by either
    // surfaces at this call.
    return newInstance(sessionRepositoryProvider.get());
  }

  public static IsDriverCandidateUseCase_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new IsDriverCandidateUseCase_Factory(sessionRepositoryProvider);
  }

  public static IsDriverCandidateUseCase newInstance(SessionRepository sessionRepository) {
    return new IsDriverCandidateUseCase(sessionRepository);
  }
}
