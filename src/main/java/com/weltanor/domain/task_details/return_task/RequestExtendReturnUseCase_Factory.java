/*
 * Supplies RequestExtendReturnUseCase objects through Dagger's Factory interface from two
 * providers, one for a ReturnsRepository and one for an UploadImagesUseCase. The constructor and
 * create only store them; get() resolves both and passes them to newInstance, which can also take
 * already resolved values directly.
 */
package com.weltanor.domain.task_details.return_task;

import com.weltanor.data.repositories.returns.ReturnsRepository;
import com.weltanor.domain.UploadImagesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestExtendReturnUseCase_Factory implements Factory<RequestExtendReturnUseCase> {
  private final Provider<ReturnsRepository> returnsRepositoryProvider;

  private final Provider<UploadImagesUseCase> uploadImagesUseCaseProvider;

  public RequestExtendReturnUseCase_Factory(Provider<ReturnsRepository> returnsRepositoryProvider,
      Provider<UploadImagesUseCase> uploadImagesUseCaseProvider) {
    this.returnsRepositoryProvider = returnsRepositoryProvider;
    this.uploadImagesUseCaseProvider = uploadImagesUseCaseProvider;
  }

  @Override
  public RequestExtendReturnUseCase get() {
    // Java's left-to-right evaluation fixes the order: the repository is resolved first, then the
    // upload use case, and a new RequestExtendReturnUseCase is built on every call.
    return newInstance(returnsRepositoryProvider.get(), uploadImagesUseCaseProvider.get());
  }

  public static RequestExtendReturnUseCase_Factory create(
      Provider<ReturnsRepository> returnsRepositoryProvider,
      Provider<UploadImagesUseCase> uploadImagesUseCaseProvider) {
    return new RequestExtendReturnUseCase_Factory(returnsRepositoryProvider, uploadImagesUseCaseProvider);
  }

  public static RequestExtendReturnUseCase newInstance(ReturnsRepository returnsRepository,
      UploadImagesUseCase uploadImagesUseCase) {
    return new RequestExtendReturnUseCase(returnsRepository, uploadImagesUseCase);
  }
}
