/*
 * Builds UpdateOutletLocationUseCase from two dependencies, a FeedbackRepository and a
 * GetLoggedInUserUseCase, each held behind its own provider. create() and the constructor only
 * store both providers. get() resolves them, and newInstance passes them to the use case
 * constructor in the same order.
 */
package com.weltanor.domain.task_details.delivery;

import com.weltanor.data.repositories.feedback.FeedbackRepository;
import com.weltanor.domain.user.GetLoggedInUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateOutletLocationUseCase_Factory implements Factory<UpdateOutletLocationUseCase> {
  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  /**
   * Supplies the logged-in user use case, which is itself an injected object, so here one use case
   * depends on another.
   */
  private final Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider;

  public UpdateOutletLocationUseCase_Factory(
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider) {
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.getLoggedInUserUseCaseProvider = getLoggedInUserUseCaseProvider;
  }

  @Override
  public UpdateOutletLocationUseCase get() {
    // Java evaluates the arguments left to right, so the feedback repository provider is resolved
    // first, and the argument order must match the newInstance signature.
    return newInstance(feedbackRepositoryProvider.get(), getLoggedInUserUseCaseProvider.get());
  }

  public static UpdateOutletLocationUseCase_Factory create(
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider) {
    return new UpdateOutletLocationUseCase_Factory(feedbackRepositoryProvider, getLoggedInUserUseCaseProvider);
  }

  /**
   * The parameter order mirrors the use case constructor, so reordering either one means updating
   * both.
   */
  public static UpdateOutletLocationUseCase newInstance(
      FeedbackRepository feedbackRepository, GetLoggedInUserUseCase getLoggedInUserUseCase) {
    return new UpdateOutletLocationUseCase(feedbackRepository, getLoggedInUserUseCase);
  }
}
