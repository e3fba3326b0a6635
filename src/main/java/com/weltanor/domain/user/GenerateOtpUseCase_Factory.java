/*
 * Supplies GenerateOtpUseCase objects. A SessionRepository provider is stored at construction, and
 * each get resolves it and hands the repository to newInstance for the constructor call.
 */
package com.weltanor.domain.user;

import com.weltanor.data.repositories.session.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenerateOtpUseCase_Factory implements Factory<GenerateOtpUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public GenerateOtpUseCase_Factory(Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public GenerateOtpUseCase get() {
    // Nothing is cached here; every call builds a new use case.
    return newInstance(sessionRepositoryProvider.get());
  }

  public static GenerateOtpUseCase_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new GenerateOtpUseCase_Factory(sessionRepositoryProvider);
  }

  public static GenerateOtpUseCase newInstance(SessionRepository sessionRepository) {
    return new GenerateOtpUseCase(sessionRepository);
  }
}
