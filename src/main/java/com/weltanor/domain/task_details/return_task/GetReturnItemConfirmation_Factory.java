/*
 * Supplies GetReturnItemConfirmation objects through Dagger's Factory interface from a
 * ReturnsRepository provider. get() resolves the provider and forwards the repository to
 * newInstance, which builds a new object on every call; create is a static route to the
 * constructor.
 */
package com.weltanor.domain.task_details.return_task;

import com.weltanor.data.repositories.returns.ReturnsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReturnItemConfirmation_Factory implements Factory<GetReturnItemConfirmation> {
  /**
   * Read only in get(), so an unusable provider goes unnoticed until the first request.
   */
  private final Provider<ReturnsRepository> returnsRepositoryProvider;

  public GetReturnItemConfirmation_Factory(
      Provider<ReturnsRepository> returnsRepositoryProvider) {
    this.returnsRepositoryProvider = returnsRepositoryProvider;
  }

  @Override
  public GetReturnItemConfirmation get() {
    return newInstance(returnsRepositoryProvider.get());
  }

  public static GetReturnItemConfirmation_Factory create(
      Provider<ReturnsRepository> returnsRepositoryProvider) {
    return new GetReturnItemConfirmation_Factory(returnsRepositoryProvider);
  }

  public static GetReturnItemConfirmation newInstance(ReturnsRepository returnsRepository) {
    return new GetReturnItemConfirmation(returnsRepository);
  }
}
