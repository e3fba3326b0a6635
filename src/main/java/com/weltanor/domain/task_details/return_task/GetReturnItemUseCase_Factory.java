/*
 * Supplies GetReturnItemUseCase objects through Dagger's Factory interface. get() resolves the
 * ReturnsRepository provider kept by the constructor and passes the repository to newInstance,
 * which can also be called directly.
 */
package com.weltanor.domain.task_details.return_task;

import com.weltanor.data.repositories.returns.ReturnsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReturnItemUseCase_Factory implements Factory<GetReturnItemUseCase> {
  private final Provider<ReturnsRepository> returnsRepositoryProvider;

  public GetReturnItemUseCase_Factory(Provider<ReturnsRepository> returnsRepositoryProvider) {
    this.returnsRepositoryProvider = returnsRepositoryProvider;
  }

  @Override
  public GetReturnItemUseCase get() {
    // Each call produces a separate use case instance.
    return newInstance(returnsRepositoryProvider.get());
  }

  public static GetReturnItemUseCase_Factory create(
      Provider<ReturnsRepository> returnsRepositoryProvider) {
    return new GetReturnItemUseCase_Factory(returnsRepositoryProvider);
  }

  public static GetReturnItemUseCase newInstance(ReturnsRepository returnsRepository) {
    return new GetReturnItemUseCase(returnsRepository);
  }
}
