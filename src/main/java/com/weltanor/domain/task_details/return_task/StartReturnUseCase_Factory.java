/*
 * Supplies StartReturnUseCase objects through Dagger's Factory interface from one
 * ReturnsRepository provider. The provider is stored at construction and resolved in get(), and
 * the repository goes to newInstance, which builds a new use case each time.
 */
package com.weltanor.domain.task_details.return_task;

import com.weltanor.data.repositories.returns.ReturnsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartReturnUseCase_Factory implements Factory<StartReturnUseCase> {
  private final Provider<ReturnsRepository> returnsRepositoryProvider;

  public StartReturnUseCase_Factory(Provider<ReturnsRepository> returnsRepositoryProvider) {
    this.returnsRepositoryProvider = returnsRepositoryProvider;
  }

  @Override
  public StartReturnUseCase get() {
    return newInstance(returnsRepositoryProvider.get());
  }

  public static StartReturnUseCase_Factory create(
      Provider<ReturnsRepository> returnsRepositoryProvider) {
    return new StartReturnUseCase_Factory(returnsRepositoryProvider);
  }

  /**
   * Takes a resolved repository, so callers can build the use case without any provider.
   */
  public static StartReturnUseCase newInstance(ReturnsRepository returnsRepository) {
    return new StartReturnUseCase(returnsRepository);
  }
}
