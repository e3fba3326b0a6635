/*
 * Supplies GetExtendReturnTaskInfoUseCase objects through Dagger's Factory interface from an
 * ExtendReturnTaskRepository provider. The provider is held in a final field and resolved only
 * inside get(), which passes the repository to newInstance.
 */
package com.weltanor.domain.task_details.return_task;

import com.weltanor.data.repositories.extend_return_task.ExtendReturnTaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetExtendReturnTaskInfoUseCase_Factory implements Factory<GetExtendReturnTaskInfoUseCase> {
  private final Provider<ExtendReturnTaskRepository> extendReturnTaskRepositoryProvider;

  public GetExtendReturnTaskInfoUseCase_Factory(
      Provider<ExtendReturnTaskRepository> extendReturnTaskRepositoryProvider) {
    this.extendReturnTaskRepositoryProvider = extendReturnTaskRepositoryProvider;
  }

  @Override
  public GetExtendReturnTaskInfoUseCase get() {
    // Each call produces a fresh use case built around whatever repository the provider returns at
    // that moment.
    return newInstance(extendReturnTaskRepositoryProvider.get());
  }

  public static GetExtendReturnTaskInfoUseCase_Factory create(
      Provider<ExtendReturnTaskRepository> extendReturnTaskRepositoryProvider) {
    return new GetExtendReturnTaskInfoUseCase_Factory(extendReturnTaskRepositoryProvider);
  }

  public static GetExtendReturnTaskInfoUseCase newInstance(
      ExtendReturnTaskRepository extendReturnTaskRepository) {
    return new GetExtendReturnTaskInfoUseCase(extendReturnTaskRepository);
  }
}
