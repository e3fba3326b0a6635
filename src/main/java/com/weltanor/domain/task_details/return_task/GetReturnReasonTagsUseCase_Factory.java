/*
 * Supplies GetReturnReasonTagsUseCase objects through Dagger's Factory interface from a
 * ReturnReasonTagsRepository provider. The factory holds the provider without resolving it; get()
 * fetches the repository and hands it to newInstance, and create builds the factory the same way
 * the constructor does.
 */
package com.weltanor.domain.task_details.return_task;

import com.weltanor.data.repositories.return_reason_tags.ReturnReasonTagsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReturnReasonTagsUseCase_Factory implements Factory<GetReturnReasonTagsUseCase> {
  private final Provider<ReturnReasonTagsRepository> returnReasonTagsRepositoryProvider;

  public GetReturnReasonTagsUseCase_Factory(
      Provider<ReturnReasonTagsRepository> returnReasonTagsRepositoryProvider) {
    this.returnReasonTagsRepositoryProvider = returnReasonTagsRepositoryProvider;
  }

  @Override
  public GetReturnReasonTagsUseCase get() {
    // A new use case is built each time, even when the provider hands back the same repository.
    return newInstance(returnReasonTagsRepositoryProvider.get());
  }

  public static GetReturnReasonTagsUseCase_Factory create(
      Provider<ReturnReasonTagsRepository> returnReasonTagsRepositoryProvider) {
    return new GetReturnReasonTagsUseCase_Factory(returnReasonTagsRepositoryProvider);
  }

  public static GetReturnReasonTagsUseCase newInstance(
      ReturnReasonTagsRepository returnReasonTagsRepository) {
    return new GetReturnReasonTagsUseCase(returnReasonTagsRepository);
  }
}
