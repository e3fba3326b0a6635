/*
 * Supplies UpdateReturnLocationUseCase objects through Dagger's Factory interface. Each get reads
 * the stored ReturnFeedbackRepository provider and passes the repository it yields to newInstance,
 * which calls the constructor.
 */
package com.weltanor.domain.task_details.return_task;

import com.weltanor.data.repositories.return_feedback.ReturnFeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateReturnLocationUseCase_Factory implements Factory<UpdateReturnLocationUseCase> {
  private final Provider<ReturnFeedbackRepository> returnFeedbackRepositoryProvider;

  public UpdateReturnLocationUseCase_Factory(
      Provider<ReturnFeedbackRepository> returnFeedbackRepositoryProvider) {
    this.returnFeedbackRepositoryProvider = returnFeedbackRepositoryProvider;
  }

  @Override
  public UpdateReturnLocationUseCase get() {
    // Each call creates a fresh use case, so callers cannot expect get to return the same object
    // twice.
    return newInstance(returnFeedbackRepositoryProvider.get());
  }

  public static UpdateReturnLocationUseCase_Factory create(
      Provider<ReturnFeedbackRepository> returnFeedbackRepositoryProvider) {
    return new UpdateReturnLocationUseCase_Factory(returnFeedbackRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without a provider.
   */
  public static UpdateReturnLocationUseCase newInstance(
      ReturnFeedbackRepository returnFeedbackRepository) {
    return new UpdateReturnLocationUseCase(returnFeedbackRepository);
  }
}
