/*
 * Supplies EndReturnUseCase objects through Dagger's Factory interface from a ReturnsRepository
 * provider and an UploadImagesUseCase provider. Both are stored untouched until get(), which
 * resolves them and passes the pair to newInstance. newInstance accepts already resolved values,
 * and create accepts the providers, so either can be used directly.
 */
package com.weltanor.domain.task_details.return_task;

import com.weltanor.data.repositories.returns.ReturnsRepository;
import com.weltanor.domain.UploadImagesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EndReturnUseCase_Factory implements Factory<EndReturnUseCase> {
  private final Provider<ReturnsRepository> returnsRepositoryProvider;

  private final Provider<UploadImagesUseCase> uploadImagesUseCaseProvider;

  public EndReturnUseCase_Factory(Provider<ReturnsRepository> returnsRepositoryProvider,
      Provider<UploadImagesUseCase> uploadImagesUseCaseProvider) {
    this.returnsRepositoryProvider = returnsRepositoryProvider;
    this.uploadImagesUseCaseProvider = uploadImagesUseCaseProvider;
  }

  @Override
  public EndReturnUseCase get() {
    // The returns repository is resolved before the upload use case because Java evaluates
    // arguments left to right; an exception from either provider stops the build.
    return newInstance(returnsRepositoryProvider.get(), uploadImagesUseCaseProvider.get());
  }

  public static EndReturnUseCase_Factory create(
      Provider<ReturnsRepository> returnsRepositoryProvider,
      Provider<UploadImagesUseCase> uploadImagesUseCaseProvider) {
    return new EndReturnUseCase_Factory(returnsRepositoryProvider, uploadImagesUseCaseProvider);
  }

  public static EndReturnUseCase newInstance(ReturnsRepository returnsRepository,
      UploadImagesUseCase uploadImagesUseCase) {
    return new EndReturnUseCase(returnsRepository, uploadImagesUseCase);
  }
}
