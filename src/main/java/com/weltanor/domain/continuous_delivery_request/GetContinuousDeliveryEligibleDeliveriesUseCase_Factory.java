/*
 * Supplies GetContinuousDeliveryEligibleDeliveriesUseCase objects that wrap a
 * ContinuousDeliveryRequestRepository. Dagger holds this Factory and calls get(). get() resolves
 * the repository provider and passes the result to the static newInstance, which does the actual
 * construction.
 */
package com.weltanor.domain.continuous_delivery_request;

import com.weltanor.data.repositories.continuous_delivery_request.ContinuousDeliveryRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContinuousDeliveryEligibleDeliveriesUseCase_Factory implements Factory<GetContinuousDeliveryEligibleDeliveriesUseCase> {
  /**
   * The constructor stores this provider without checking it, so a null provider is not caught
   * there. The NullPointerException appears only on the first get().
   */
  private final Provider<ContinuousDeliveryRequestRepository> continuousDeliveryRequestRepositoryProvider;

  public GetContinuousDeliveryEligibleDeliveriesUseCase_Factory(
      Provider<ContinuousDeliveryRequestRepository> continuousDeliveryRequestRepositoryProvider) {
    this.continuousDeliveryRequestRepositoryProvider = continuousDeliveryRequestRepositoryProvider;
  }

  @Override
  public GetContinuousDeliveryEligibleDeliveriesUseCase get() {
    // The provider is asked again on every call. Whether two use cases share one repository is
    // decided by how that provider is bound, not by this class.
    return newInstance(continuousDeliveryRequestRepositoryProvider.get());
  }

  public static GetContinuousDeliveryEligibleDeliveriesUseCase_Factory create(
      Provider<ContinuousDeliveryRequestRepository> continuousDeliveryRequestRepositoryProvider) {
    return new GetContinuousDeliveryEligibleDeliveriesUseCase_Factory(continuousDeliveryRequestRepositoryProvider);
  }

  public static GetContinuousDeliveryEligibleDeliveriesUseCase newInstance(
      ContinuousDeliveryRequestRepository continuousDeliveryRequestRepository) {
    return new GetContinuousDeliveryEligibleDeliveriesUseCase(continuousDeliveryRequestRepository);
  }
}
