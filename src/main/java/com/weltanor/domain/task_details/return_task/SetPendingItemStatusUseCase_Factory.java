/*
 * Supplies SetPendingItemStatusUseCase objects through Dagger's Factory interface from a
 * ReturnsRepository provider. get() resolves the provider on each request and forwards the
 * repository to newInstance; create is a static route to the constructor.
 */
package com.weltanor.domain.task_details.return_task;

import com.weltanor.data.repositories.returns.ReturnsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPendingItemStatusUseCase_Factory implements Factory<SetPendingItemStatusUseCase> {
  private final Provider<ReturnsRepository> returnsRepositoryProvider;

  public SetPendingItemStatusUseCase_Factory(
      Provider<ReturnsRepository> returnsRepositoryProvider) {
    this.returnsRepositoryProvider = returnsRepositoryProvider;
  }

  @Override
  public SetPendingItemStatusUseCase get() {
    // No instance is cached, so two calls give two distinct use cases.
    return newInstance(returnsRepositoryProvider.get());
  }

  public static SetPendingItemStatusUseCase_Factory create(
      Provider<ReturnsRepository> returnsRepositoryProvider) {
    return new SetPendingItemStatusUseCase_Factory(returnsRepositoryProvider);
  }

  public static SetPendingItemStatusUseCase newInstance(ReturnsRepository returnsRepository) {
    return new SetPendingItemStatusUseCase(returnsRepository);
  }
}
