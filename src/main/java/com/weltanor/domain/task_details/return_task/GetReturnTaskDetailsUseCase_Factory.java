/*
 * Supplies GetReturnTaskDetailsUseCase objects through Dagger's Factory interface from a
 * ReturnsRepository provider stored as returnTaskRepositoryProvider. get() resolves it and passes
 * the repository to newInstance; create and the constructor build equal factories.
 */
package com.weltanor.domain.task_details.return_task;

import com.weltanor.data.repositories.returns.ReturnsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReturnTaskDetailsUseCase_Factory implements Factory<GetReturnTaskDetailsUseCase> {
  private final Provider<ReturnsRepository> returnTaskRepositoryProvider;

  public GetReturnTaskDetailsUseCase_Factory(
      Provider<ReturnsRepository> returnTaskRepositoryProvider) {
    this.returnTaskRepositoryProvider = returnTaskRepositoryProvider;
  }

  @Override
  public GetReturnTaskDetailsUseCase get() {
    // The provider is consulted anew on each call, and each result is a new use case.
    return newInstance(returnTaskRepositoryProvider.get());
  }

  public static GetReturnTaskDetailsUseCase_Factory create(
      Provider<ReturnsRepository> returnTaskRepositoryProvider) {
    return new GetReturnTaskDetailsUseCase_Factory(returnTaskRepositoryProvider);
  }

  public static GetReturnTaskDetailsUseCase newInstance(
      ReturnsRepository returnTaskRepository) {
    return new GetReturnTaskDetailsUseCase(returnTaskRepository);
  }
}
