/*
 * Builds ChangePasswordUseCase objects from a SessionRepository provider. create stores the
 * provider, and get reads it and passes the repository to newInstance, which calls the
 * constructor.
 */
package com.weltanor.domain.user;

import com.weltanor.data.repositories.session.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordUseCase_Factory implements Factory<ChangePasswordUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public ChangePasswordUseCase_Factory(Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    // Yields a new use case on every call.
    return newInstance(sessionRepositoryProvider.get());
  }

  public static ChangePasswordUseCase_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new ChangePasswordUseCase_Factory(sessionRepositoryProvider);
  }

  /**
   * Can be used without Dagger when a repository is already at hand.
   */
  public static ChangePasswordUseCase newInstance(SessionRepository sessionRepository) {
    return new ChangePasswordUseCase(sessionRepository);
  }
}
