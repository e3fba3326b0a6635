/*
 * Creates GetLastMileTasksUseCase instances. get resolves the stored LastMileTasksRepository
 * provider and forwards the result to newInstance, and create is a static shorthand for the
 * constructor.
 */
package com.weltanor.domain.tasks;

import com.weltanor.data.repositories.last_mile_tasks.LastMileTasksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLastMileTasksUseCase_Factory implements Factory<GetLastMileTasksUseCase> {
  private final Provider<LastMileTasksRepository> lastMileTasksRepositoryProvider;

  public GetLastMileTasksUseCase_Factory(
      Provider<LastMileTasksRepository> lastMileTasksRepositoryProvider) {
    this.lastMileTasksRepositoryProvider = lastMileTasksRepositoryProvider;
  }

  @Override
  public GetLastMileTasksUseCase get() {
    // Produces a new use case on every call.
    return newInstance(lastMileTasksRepositoryProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get is called.
   */
  public static GetLastMileTasksUseCase_Factory create(
      Provider<LastMileTasksRepository> lastMileTasksRepositoryProvider) {
    return new GetLastMileTasksUseCase_Factory(lastMileTasksRepositoryProvider);
  }

  public static GetLastMileTasksUseCase newInstance(LastMileTasksRepository lastMileTasksRepository) {
    return new GetLastMileTasksUseCase(lastMileTasksRepository);
  }
}
