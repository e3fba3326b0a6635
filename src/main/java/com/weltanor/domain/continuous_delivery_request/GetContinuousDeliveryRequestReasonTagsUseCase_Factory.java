/*
 * Produces GetContinuousDeliveryRequestReasonTagsUseCase objects backed by a
 * ContinuousDeliveryRequestRepository. Construction and create() only store the provider. Each
 * get() resolves a repository and builds a new use case through newInstance. The repository is the
 * use case's only constructor argument here.
 */
package com.weltanor.domain.continuous_delivery_request;

import com.weltanor.data.repositories.continuous_delivery_request.ContinuousDeliveryRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContinuousDeliveryRequestReasonTagsUseCase_Factory implements Factory<GetContinuousDeliveryRequestReasonTagsUseCase> {
  private final Provider<ContinuousDeliveryRequestRepository> continuousDeliveryRequestRepositoryProvider;

  public GetContinuousDeliveryRequestReasonTagsUseCase_Factory(
      Provider<ContinuousDeliveryRequestRepository> continuousDeliveryRequestRepositoryProvider) {
    this.continuousDeliveryRequestRepositoryProvider = continuousDeliveryRequestRepositoryProvider;
  }

  @Override
  public GetContinuousDeliveryRequestReasonTagsUseCase get() {
    // Resolution is deferred to this point, so a provider that fails does so when the use case is
    // requested, not when the factory is built.
    return newInstance(continuousDeliveryRequestRepositoryProvider.get());
  }

  public static GetContinuousDeliveryRequestReasonTagsUseCase_Factory create(
      Provider<ContinuousDeliveryRequestRepository> continuousDeliveryRequestRepositoryProvider) {
    return new GetContinuousDeliveryRequestReasonTagsUseCase_Factory(continuousDeliveryRequestRepositoryProvider);
  }

  /**
   * Needs no provider at all: it wraps whatever repository the caller passes in directly.
   */
  public static GetContinuousDeliveryRequestReasonTagsUseCase newInstance(
      ContinuousDeliveryRequestRepository continuousDeliveryRequestRepository) {
    return new GetContinuousDeliveryRequestReasonTagsUseCase(continuousDeliveryRequestRepository);
  }
}
