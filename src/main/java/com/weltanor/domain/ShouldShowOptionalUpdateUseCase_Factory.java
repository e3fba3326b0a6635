/*
 * Supplies ShouldShowOptionalUpdateUseCase objects: each get() resolves a SessionRepository from
 * the stored Provider, and newInstance builds the use case around it.
 * DelayOptionalUpdateUseCase_Factory takes the same kind of Provider, so the two use cases can be
 * wired to one SessionRepository binding.
 */
package com.weltanor.domain;

import com.weltanor.data.repositories.session.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowOptionalUpdateUseCase_Factory implements Factory<ShouldShowOptionalUpdateUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public ShouldShowOptionalUpdateUseCase_Factory(
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public ShouldShowOptionalUpdateUseCase get() {
    return newInstance(sessionRepositoryProvider.get());
  }

  public static ShouldShowOptionalUpdateUseCase_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new ShouldShowOptionalUpdateUseCase_Factory(sessionRepositoryProvider);
  }

  public static ShouldShowOptionalUpdateUseCase newInstance(SessionRepository sessionRepository) {
    return new ShouldShowOptionalUpdateUseCase(sessionRepository);
  }
}
