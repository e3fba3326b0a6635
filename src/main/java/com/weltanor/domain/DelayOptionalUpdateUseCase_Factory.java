/*
 * Creates DelayOptionalUpdateUseCase objects from a SessionRepository. The Provider passed at
 * construction is asked for a repository on every get(), and newInstance forwards it to the use
 * case constructor.
 */
package com.weltanor.domain;

import com.weltanor.data.repositories.session.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelayOptionalUpdateUseCase_Factory implements Factory<DelayOptionalUpdateUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public DelayOptionalUpdateUseCase_Factory(
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public DelayOptionalUpdateUseCase get() {
    // The repository is resolved here rather than in the constructor, so it is looked up lazily,
    // only when a use case is requested.
    return newInstance(sessionRepositoryProvider.get());
  }

  public static DelayOptionalUpdateUseCase_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new DelayOptionalUpdateUseCase_Factory(sessionRepositoryProvider);
  }

  public static DelayOptionalUpdateUseCase newInstance(SessionRepository sessionRepository) {
    return new DelayOptionalUpdateUseCase(sessionRepository);
  }
}
