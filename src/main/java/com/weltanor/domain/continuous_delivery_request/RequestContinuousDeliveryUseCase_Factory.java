/*
 * Supplies RequestContinuousDeliveryUseCase objects wired with both a
 * ContinuousDeliveryRequestRepository and an UploadImagesUseCase. Both providers are stored at
 * construction and resolved only in get(). get() passes them to newInstance in the same order that
 * the use case constructor takes them.
 */
package com.weltanor.domain.continuous_delivery_request;

import com.weltanor.data.repositories.continuous_delivery_request.ContinuousDeliveryRequestRepository;
import com.weltanor.domain.UploadImagesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestContinuousDeliveryUseCase_Factory implements Factory<RequestContinuousDeliveryUseCase> {
  private final Provider<ContinuousDeliveryRequestRepository> continuousDeliveryRequestRepositoryProvider;

  /**
   * Second dependency, resolved after the repository on each get().
   */
  private final Provider<UploadImagesUseCase> uploadImagesUseCaseProvider;

  public RequestContinuousDeliveryUseCase_Factory(
      Provider<ContinuousDeliveryRequestRepository> continuousDeliveryRequestRepositoryProvider,
      Provider<UploadImagesUseCase> uploadImagesUseCaseProvider) {
    this.continuousDeliveryRequestRepositoryProvider = continuousDeliveryRequestRepositoryProvider;
    this.uploadImagesUseCaseProvider = uploadImagesUseCaseProvider;
  }

  @Override
  public RequestContinuousDeliveryUseCase get() {
    // Java evaluates arguments left to right, so the repository is obtained first. If the
    // repository provider throws, the upload provider is never called and no use case is built.
    return newInstance(continuousDeliveryRequestRepositoryProvider.get(), uploadImagesUseCaseProvider.get());
  }

  public static RequestContinuousDeliveryUseCase_Factory create(
      Provider<ContinuousDeliveryRequestRepository> continuousDeliveryRequestRepositoryProvider,
      Provider<UploadImagesUseCase> uploadImagesUseCaseProvider) {
    return new RequestContinuousDeliveryUseCase_Factory(continuousDeliveryRequestRepositoryProvider, uploadImagesUseCaseProvider);
  }

  /**
   * The two parameters have distinct types, so swapping them fails to compile rather than
   * miswiring the use case.
   */
  public static RequestContinuousDeliveryUseCase newInstance(
      ContinuousDeliveryRequestRepository continuousDeliveryRequestRepository,
      UploadImagesUseCase uploadImagesUseCase) {
    return new RequestContinuousDeliveryUseCase(continuousDeliveryRequestRepository, uploadImagesUseCase);
  }
}
