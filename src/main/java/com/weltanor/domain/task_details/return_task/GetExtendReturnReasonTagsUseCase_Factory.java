/*
 * Supplies GetExtendReturnReasonTagsUseCase objects through Dagger's Factory interface. Its only
 * dependency is an ExtendReturnReasonTagsRepository provider, which the constructor stores and
 * get() resolves before handing the repository to newInstance.
 */
package com.weltanor.domain.task_details.return_task;

import com.weltanor.data.repositories.extend_return_reason_tags.ExtendReturnReasonTagsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetExtendReturnReasonTagsUseCase_Factory implements Factory<GetExtendReturnReasonTagsUseCase> {
  private final Provider<ExtendReturnReasonTagsRepository> extendReturnReasonTagsRepositoryProvider;

  public GetExtendReturnReasonTagsUseCase_Factory(
      Provider<ExtendReturnReasonTagsRepository> extendReturnReasonTagsRepositoryProvider) {
    this.extendReturnReasonTagsRepositoryProvider = extendReturnReasonTagsRepositoryProvider;
  }

  @Override
  public GetExtendReturnReasonTagsUseCase get() {
    // No caching happens here: every call asks the provider again and wraps the result in a new
    // use case.
    return newInstance(extendReturnReasonTagsRepositoryProvider.get());
  }

  public static GetExtendReturnReasonTagsUseCase_Factory create(
      Provider<ExtendReturnReasonTagsRepository> extendReturnReasonTagsRepositoryProvider) {
    return new GetExtendReturnReasonTagsUseCase_Factory(extendReturnReasonTagsRepositoryProvider);
  }

  /**
   * Usable without the factory when a repository is already available.
   */
  public static GetExtendReturnReasonTagsUseCase newInstance(
      ExtendReturnReasonTagsRepository extendReturnReasonTagsRepository) {
    return new GetExtendReturnReasonTagsUseCase(extendReturnReasonTagsRepository);
  }
}
