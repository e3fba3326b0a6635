/*
 * Builds ClearLocalDataSourceUseCase objects from two providers, one for SessionRepository and one
 * for LastMileTasksRepository. get resolves both and passes them to newInstance, which calls the
 * two-argument constructor.
 */
package com.weltanor.domain.user;

import com.weltanor.data.repositories.last_mile_tasks.LastMileTasksRepository;
import com.weltanor.data.repositories.session.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearLocalDataSourceUseCase_Factory implements Factory<ClearLocalDataSourceUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<LastMileTasksRepository> lastMileTasksRepositoryProvider;

  public ClearLocalDataSourceUseCase_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<LastMileTasksRepository> lastMileTasksRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.lastMileTasksRepositoryProvider = lastMileTasksRepositoryProvider;
  }

  @Override
  public ClearLocalDataSourceUseCase get() {
    // Java evaluates arguments left to right, so the session provider is read before the tasks
    // provider. Both repositories go into one new use case per call.
    return newInstance(sessionRepositoryProvider.get(), lastMileTasksRepositoryProvider.get());
  }

  public static ClearLocalDataSourceUseCase_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<LastMileTasksRepository> lastMileTasksRepositoryProvider) {
    // The providers are stored by position, so the argument order here must match the constructor
    // parameters.
    return new ClearLocalDataSourceUseCase_Factory(sessionRepositoryProvider, lastMileTasksRepositoryProvider);
  }

  /**
   * Parameter order mirrors the use case constructor: the session repository first, then the tasks
   * repository.
   */
  public static ClearLocalDataSourceUseCase newInstance(SessionRepository sessionRepository,
      LastMileTasksRepository lastMileTasksRepository) {
    return new ClearLocalDataSourceUseCase(sessionRepository, lastMileTasksRepository);
  }
}
