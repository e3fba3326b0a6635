/*
 * Creates ContinuousDeliveryViewModel instances for the dependency graph. The factory holds one
 * provider for the eligible-deliveries use case. get resolves that provider and passes the result
 * to newInstance, which calls the constructor. The static create method only wraps a provider and
 * resolves nothing.
 */
package com.weltanor.driver.ui.continuous_delivery;

import com.weltanor.domain.continuous_delivery_request.GetContinuousDeliveryEligibleDeliveriesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContinuousDeliveryViewModel_Factory implements Factory<ContinuousDeliveryViewModel> {
  private final Provider<GetContinuousDeliveryEligibleDeliveriesUseCase> getContinuousDeliveryEligibleDeliveriesUseCaseProvider;

  public ContinuousDeliveryViewModel_Factory(
      Provider<GetContinuousDeliveryEligibleDeliveriesUseCase> getContinuousDeliveryEligibleDeliveriesUseCaseProvider) {
    this.getContinuousDeliveryEligibleDeliveriesUseCaseProvider = getContinuousDeliveryEligibleDeliveriesUseCaseProvider;
  }

  @Override
  public ContinuousDeliveryViewModel get() {
    // Builds a new view model on each call; this class caches nothing, so any sharing must come
    // from whoever calls get.
    return newInstance(getContinuousDeliveryEligibleDeliveriesUseCaseProvider.get());
  }

  public static ContinuousDeliveryViewModel_Factory create(
      Provider<GetContinuousDeliveryEligibleDeliveriesUseCase> getContinuousDeliveryEligibleDeliveriesUseCaseProvider) {
    return new ContinuousDeliveryViewModel_Factory(getContinuousDeliveryEligibleDeliveriesUseCaseProvider);
  }

  /**
   * Static, so a caller already holding a use case can build the view model without a provider.
   */
  public static ContinuousDeliveryViewModel newInstance(
      GetContinuousDeliveryEligibleDeliveriesUseCase getContinuousDeliveryEligibleDeliveriesUseCase) {
    return new ContinuousDeliveryViewModel(getContinuousDeliveryEligibleDeliveriesUseCase);
  }
}
