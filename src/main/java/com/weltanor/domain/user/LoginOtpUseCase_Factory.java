/*
 * Makes LoginOtpUseCase instances. get reads a stored SessionRepository provider and passes the
 * repository through newInstance to the constructor.
 */
package com.weltanor.domain.user;

import com.weltanor.data.repositories.session.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginOtpUseCase_Factory implements Factory<LoginOtpUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public LoginOtpUseCase_Factory(Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public LoginOtpUseCase get() {
    // Produces a fresh use case on every call.
    return newInstance(sessionRepositoryProvider.get());
  }

  public static LoginOtpUseCase_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new LoginOtpUseCase_Factory(sessionRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the repository.
   */
  public static LoginOtpUseCase newInstance(SessionRepository sessionRepository) {
    return new LoginOtpUseCase(sessionRepository);
  }
}
