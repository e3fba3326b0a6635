/*
 * Supplies LogoutUseCase objects. A SessionRepository provider is kept, and each get resolves it
 * and passes the repository to newInstance, which calls the constructor.
 */
package com.weltanor.domain.user;

import com.weltanor.data.repositories.session.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public LogoutUseCase_Factory(Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Builds a new use case per call; no instance is cached.
    return newInstance(sessionRepositoryProvider.get());
  }

  public static LogoutUseCase_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    // Only wraps the provider.
    return new LogoutUseCase_Factory(sessionRepositoryProvider);
  }

  public static LogoutUseCase newInstance(SessionRepository sessionRepository) {
    return new LogoutUseCase(sessionRepository);
  }
}
