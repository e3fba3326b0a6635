/*
 * Makes LoginUseCase instances from a SessionRepository provider. get resolves the provider, and
 * newInstance calls the constructor with the repository.
 */
package com.weltanor.domain.user;

import com.weltanor.data.repositories.session.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  /**
   * Resolved lazily, once per get call.
   */
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public LoginUseCase_Factory(Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public LoginUseCase get() {
    return newInstance(sessionRepositoryProvider.get());
  }

  public static LoginUseCase_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new LoginUseCase_Factory(sessionRepositoryProvider);
  }

  /**
   * Bypasses the provider when a repository is already available.
   */
  public static LoginUseCase newInstance(SessionRepository sessionRepository) {
    return new LoginUseCase(sessionRepository);
  }
}
