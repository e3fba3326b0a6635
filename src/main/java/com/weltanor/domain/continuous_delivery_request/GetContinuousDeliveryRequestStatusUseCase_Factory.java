/*
 * Creates GetContinuousDeliveryRequestStatusUseCase objects from a
 * ContinuousDeliveryRequestRepository provider. The provider is stored unresolved. get() fetches a
 * repository and delegates to newInstance, so every request yields a separate use case object
 * built around the repository the provider returns at that moment.
 */
package com.weltanor.domain.continuous_delivery_request;

import com.weltanor.data.repositories.continuous_delivery_request.ContinuousDeliveryRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContinuousDeliveryRequestStatusUseCase_Factory implements Factory<GetContinuousDeliveryRequestStatusUseCase> {
  private final Provider<ContinuousDeliveryRequestRepository> continuousDeliveryRequestRepositoryProvider;

  public GetContinuousDeliveryRequestStatusUseCase_Factory(
      Provider<ContinuousDeliveryRequestRepository> continuousDeliveryRequestRepositoryProvider) {
    this.continuousDeliveryRequestRepositoryProvider = continuousDeliveryRequestRepositoryProvider;
  }

  @Override
  public GetContinuousDeliveryRequestStatusUseCase get() {
    // Each call constructs a new use case, even if the provider returns the same repository as
    // before.
    return newInstance(continuousDeliveryRequestRepositoryProvider.get());
  }

  /**
   * Static shorthand for the constructor with the same single argument. It adds no caching or
   * checks.
   */
  public static GetContinuousDeliveryRequestStatusUseCase_Factory create(
      Provider<ContinuousDeliveryRequestRepository> continuousDeliveryRequestRepositoryProvider) {
    return new GetContinuousDeliveryRequestStatusUseCase_Factory(continuousDeliveryRequestRepositoryProvider);
  }

  public static GetContinuousDeliveryRequestStatusUseCase newInstance(
      ContinuousDeliveryRequestRepository continuousDeliveryRequestRepository) {
    return new GetContinuousDeliveryRequestStatusUseCase(continuousDeliveryRequestRepository);
  }
}
