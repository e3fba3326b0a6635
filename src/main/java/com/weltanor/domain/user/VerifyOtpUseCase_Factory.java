/*
 * Supplies VerifyOtpUseCase objects. get resolves a stored SessionRepository provider and hands
 * the repository to newInstance, which invokes the constructor.
 */
package com.weltanor.domain.user;

import com.weltanor.data.repositories.session.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyOtpUseCase_Factory implements Factory<VerifyOtpUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public VerifyOtpUseCase_Factory(Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public VerifyOtpUseCase get() {
    // Each call builds a new use case from a freshly requested repository.
    return newInstance(sessionRepositoryProvider.get());
  }

  public static VerifyOtpUseCase_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new VerifyOtpUseCase_Factory(sessionRepositoryProvider);
  }

  /**
   * Static construction path that skips the provider.
   */
  public static VerifyOtpUseCase newInstance(SessionRepository sessionRepository) {
    return new VerifyOtpUseCase(sessionRepository);
  }
}
