/*
 * Lets Dagger build RequestContinuousDeliveryViewModel_AssistedFactory on demand from the two
 * use-case providers it was created with. get forwards those providers, not values drawn from
 * them, so the assisted factory defers every use-case lookup until it creates a view model. create
 * and newInstance are static entry points, one for wiring and one for direct construction.
 */
package com.weltanor.driver.ui.continuous_delivery.request_continuous_delivery;

import com.weltanor.domain.continuous_delivery_request.GetContinuousDeliveryRequestReasonTagsUseCase;
import com.weltanor.domain.continuous_delivery_request.RequestContinuousDeliveryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestContinuousDeliveryViewModel_AssistedFactory_Factory implements Factory<RequestContinuousDeliveryViewModel_AssistedFactory> {
  private final Provider<GetContinuousDeliveryRequestReasonTagsUseCase> getContinuousDeliveryRequestReasonTagsUseCaseProvider;

  private final Provider<RequestContinuousDeliveryUseCase> requestContinuousDeliveryUseCaseProvider;

  public RequestContinuousDeliveryViewModel_AssistedFactory_Factory(
      Provider<GetContinuousDeliveryRequestReasonTagsUseCase> getContinuousDeliveryRequestReasonTagsUseCaseProvider,
      Provider<RequestContinuousDeliveryUseCase> requestContinuousDeliveryUseCaseProvider) {
    this.getContinuousDeliveryRequestReasonTagsUseCaseProvider = getContinuousDeliveryRequestReasonTagsUseCaseProvider;
    this.requestContinuousDeliveryUseCaseProvider = requestContinuousDeliveryUseCaseProvider;
  }

  @Override
  public RequestContinuousDeliveryViewModel_AssistedFactory get() {
    // No get() is called on the providers here, because the assisted factory's constructor takes
    // Provider parameters, so the providers themselves are passed through.
    return newInstance(getContinuousDeliveryRequestReasonTagsUseCaseProvider, requestContinuousDeliveryUseCaseProvider);
  }

  /**
   * Only wraps the providers; nothing is resolved until get.
   */
  public static RequestContinuousDeliveryViewModel_AssistedFactory_Factory create(
      Provider<GetContinuousDeliveryRequestReasonTagsUseCase> getContinuousDeliveryRequestReasonTagsUseCaseProvider,
      Provider<RequestContinuousDeliveryUseCase> requestContinuousDeliveryUseCaseProvider) {
    return new RequestContinuousDeliveryViewModel_AssistedFactory_Factory(getContinuousDeliveryRequestReasonTagsUseCaseProvider, requestContinuousDeliveryUseCaseProvider);
  }

  /**
   * Each call builds a new assisted factory; no instance is cached here.
   */
  public static RequestContinuousDeliveryViewModel_AssistedFactory newInstance(
      Provider<GetContinuousDeliveryRequestReasonTagsUseCase> getContinuousDeliveryRequestReasonTagsUseCaseProvider,
      Provider<RequestContinuousDeliveryUseCase> requestContinuousDeliveryUseCaseProvider) {
    return new RequestContinuousDeliveryViewModel_AssistedFactory(getContinuousDeliveryRequestReasonTagsUseCaseProvider, requestContinuousDeliveryUseCaseProvider);
  }
}
