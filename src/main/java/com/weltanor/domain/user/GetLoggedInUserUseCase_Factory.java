/*
 * Produces GetLoggedInUserUseCase instances. The constructor or create keeps a SessionRepository
 * provider, and get resolves it and passes the result to newInstance, which invokes the
 * constructor.
 */
package com.weltanor.domain.user;

import com.weltanor.data.repositories.session.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLoggedInUserUseCase_Factory implements Factory<GetLoggedInUserUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public GetLoggedInUserUseCase_Factory(Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public GetLoggedInUserUseCase get() {
    // Each call yields a distinct use case object.
    return newInstance(sessionRepositoryProvider.get());
  }

  public static GetLoggedInUserUseCase_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new GetLoggedInUserUseCase_Factory(sessionRepositoryProvider);
  }

  /**
   * Allows building the use case directly from a repository, without any provider.
   */
  public static GetLoggedInUserUseCase newInstance(SessionRepository sessionRepository) {
    return new GetLoggedInUserUseCase(sessionRepository);
  }
}
