/*
 * Supplies GetRequestExtendReturnInfoUseCase objects through Dagger's Factory interface, using a
 * ReturnsRepository provider that is stored at construction and resolved in get(). create mirrors
 * the constructor, and newInstance builds the use case from an already resolved repository.
 */
package com.weltanor.domain.task_details.return_task;

import com.weltanor.data.repositories.returns.ReturnsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRequestExtendReturnInfoUseCase_Factory implements Factory<GetRequestExtendReturnInfoUseCase> {
  private final Provider<ReturnsRepository> returnsRepositoryProvider;

  public GetRequestExtendReturnInfoUseCase_Factory(
      Provider<ReturnsRepository> returnsRepositoryProvider) {
    this.returnsRepositoryProvider = returnsRepositoryProvider;
  }

  @Override
  public GetRequestExtendReturnInfoUseCase get() {
    // Resolves the provider on every call and returns a new instance each time.
    return newInstance(returnsRepositoryProvider.get());
  }

  public static GetRequestExtendReturnInfoUseCase_Factory create(
      Provider<ReturnsRepository> returnsRepositoryProvider) {
    return new GetRequestExtendReturnInfoUseCase_Factory(returnsRepositoryProvider);
  }

  public static GetRequestExtendReturnInfoUseCase newInstance(
      ReturnsRepository returnsRepository) {
    return new GetRequestExtendReturnInfoUseCase(returnsRepository);
  }
}
