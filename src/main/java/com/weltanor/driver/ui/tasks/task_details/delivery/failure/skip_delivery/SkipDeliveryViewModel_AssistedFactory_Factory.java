/*
 * Lets Dagger obtain a SkipDeliveryViewModel_AssistedFactory by holding the three use-case
 * providers and passing the providers themselves, not their values, into each new factory. create
 * wraps the providers once when the graph is set up. get builds a new factory on every call by
 * delegating to newInstance, the shared constructor path. No use case is resolved here, so nothing
 * is fetched until the assisted factory's create runs.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.failure.skip_delivery;

import com.weltanor.domain.geocoding.GetAddressFromLatLngUseCase;
import com.weltanor.domain.task_details.delivery.incidents.GetSkipDeliveryReasonTagsUseCase;
import com.weltanor.domain.task_details.delivery.incidents.SkipDeliveryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkipDeliveryViewModel_AssistedFactory_Factory implements Factory<SkipDeliveryViewModel_AssistedFactory> {
  /**
   * Stored as-is and forwarded unchanged; get() is never called on it in this class.
   */
  private final Provider<GetSkipDeliveryReasonTagsUseCase> getSkipDeliveryReasonTagsUseCaseProvider;

  private final Provider<SkipDeliveryUseCase> skipDeliveryUseCaseProvider;

  private final Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider;

  public SkipDeliveryViewModel_AssistedFactory_Factory(
      Provider<GetSkipDeliveryReasonTagsUseCase> getSkipDeliveryReasonTagsUseCaseProvider,
      Provider<SkipDeliveryUseCase> skipDeliveryUseCaseProvider,
      Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider) {
    this.getSkipDeliveryReasonTagsUseCaseProvider = getSkipDeliveryReasonTagsUseCaseProvider;
    this.skipDeliveryUseCaseProvider = skipDeliveryUseCaseProvider;
    this.getAddressFromLatLngUseCaseProvider = getAddressFromLatLngUseCaseProvider;
  }

  @Override
  public SkipDeliveryViewModel_AssistedFactory get() {
    // Returns a new factory on each call unless the graph caches this binding. Passing the
    // providers rather than their values keeps use-case lookup lazy until a view model is made.
    return newInstance(getSkipDeliveryReasonTagsUseCaseProvider, skipDeliveryUseCaseProvider, getAddressFromLatLngUseCaseProvider);
  }

  public static SkipDeliveryViewModel_AssistedFactory_Factory create(
      Provider<GetSkipDeliveryReasonTagsUseCase> getSkipDeliveryReasonTagsUseCaseProvider,
      Provider<SkipDeliveryUseCase> skipDeliveryUseCaseProvider,
      Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider) {
    return new SkipDeliveryViewModel_AssistedFactory_Factory(getSkipDeliveryReasonTagsUseCaseProvider, skipDeliveryUseCaseProvider, getAddressFromLatLngUseCaseProvider);
  }

  /**
   * Static, so code that already holds the providers can build the factory without an instance of
   * this class.
   */
  public static SkipDeliveryViewModel_AssistedFactory newInstance(
      Provider<GetSkipDeliveryReasonTagsUseCase> getSkipDeliveryReasonTagsUseCaseProvider,
      Provider<SkipDeliveryUseCase> skipDeliveryUseCaseProvider,
      Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider) {
    return new SkipDeliveryViewModel_AssistedFactory(getSkipDeliveryReasonTagsUseCaseProvider, skipDeliveryUseCaseProvider, getAddressFromLatLngUseCaseProvider);
  }
}
