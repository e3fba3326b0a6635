/*
 * Creates ShouldShowDeliveryPriorityDialogUseCase instances from a LastMileTasksRepository
 * provider. get reads the provider and routes the repository through newInstance to the
 * constructor.
 */
package com.weltanor.domain.tasks;

import com.weltanor.data.repositories.last_mile_tasks.LastMileTasksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowDeliveryPriorityDialogUseCase_Factory implements Factory<ShouldShowDeliveryPriorityDialogUseCase> {
  /**
   * Kept as a provider rather than a repository, so the lookup is deferred to each get call.
   */
  private final Provider<LastMileTasksRepository> lastMileTasksRepositoryProvider;

  public ShouldShowDeliveryPriorityDialogUseCase_Factory(
      Provider<LastMileTasksRepository> lastMileTasksRepositoryProvider) {
    this.lastMileTasksRepositoryProvider = lastMileTasksRepositoryProvider;
  }

  @Override
  public ShouldShowDeliveryPriorityDialogUseCase get() {
    return newInstance(lastMileTasksRepositoryProvider.get());
  }

  public static ShouldShowDeliveryPriorityDialogUseCase_Factory create(
      Provider<LastMileTasksRepository> lastMileTasksRepositoryProvider) {
    return new ShouldShowDeliveryPriorityDialogUseCase_Factory(lastMileTasksRepositoryProvider);
  }

  /**
   * Static entry point for building the use case from a repository the caller already holds.
   */
  public static ShouldShowDeliveryPriorityDialogUseCase newInstance(
      LastMileTasksRepository lastMileTasksRepository) {
    return new ShouldShowDeliveryPriorityDialogUseCase(lastMileTasksRepository);
  }
}
