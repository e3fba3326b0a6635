/*
 * Implements RequestContinuousDeliveryViewModel.Factory by combining one value given at call time,
 * the list of eligible deliveries, with two use cases drawn from Dagger providers. The factory
 * itself is injected once, and each create call builds a new view model.
 */
package com.weltanor.driver.ui.continuous_delivery.request_continuous_delivery;

import com.weltanor.domain.continuous_delivery_request.GetContinuousDeliveryRequestReasonTagsUseCase;
import com.weltanor.domain.continuous_delivery_request.RequestContinuousDeliveryUseCase;
import com.weltanor.driver.ui.continuous_delivery.EligibleContinuousDeliveryUiModel;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RequestContinuousDeliveryViewModel_AssistedFactory implements RequestContinuousDeliveryViewModel.Factory {
  /**
   * Held as providers rather than instances, so each view model gets whatever the binding yields
   * at the moment it is created.
   */
  private final Provider<GetContinuousDeliveryRequestReasonTagsUseCase> getContinuousDeliveryRequestReasonTagsUseCase;

  private final Provider<RequestContinuousDeliveryUseCase> requestContinuousDeliveryUseCase;

  @Inject
  public RequestContinuousDeliveryViewModel_AssistedFactory(
      Provider<GetContinuousDeliveryRequestReasonTagsUseCase> getContinuousDeliveryRequestReasonTagsUseCase,
      Provider<RequestContinuousDeliveryUseCase> requestContinuousDeliveryUseCase) {
    this.getContinuousDeliveryRequestReasonTagsUseCase = getContinuousDeliveryRequestReasonTagsUseCase;
    this.requestContinuousDeliveryUseCase = requestContinuousDeliveryUseCase;
  }

  @Override
  public RequestContinuousDeliveryViewModel create(List<EligibleContinuousDeliveryUiModel> eligibleContinuousDeliveries) {
    // Argument order must match the view model constructor: the caller's list first, then the
    // reason-tags use case, then the request use case.
    return new RequestContinuousDeliveryViewModel(eligibleContinuousDeliveries, getContinuousDeliveryRequestReasonTagsUseCase.get(), requestContinuousDeliveryUseCase.get());
  }
}
