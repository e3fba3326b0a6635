/*
 * Gives Dagger a way to produce LocationFeedbackViewModel_AssistedFactory instances. It holds four
 * use-case providers and hands the providers themselves to each factory it builds. create wraps
 * the providers when the graph is set up. get builds a new factory per call by delegating to
 * newInstance, which is static and usable without an instance of this class. The use cases stay
 * unresolved here and are fetched only when the assisted factory creates a view model.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback;

import com.weltanor.domain.geocoding.GetAddressFromLatLngUseCase;
import com.weltanor.domain.task_details.delivery.UpdateDeliveryLocationUseCase;
import com.weltanor.domain.task_details.pickup.UpdatePickupLocationUseCase;
import com.weltanor.domain.task_details.return_task.UpdateReturnLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationFeedbackViewModel_AssistedFactory_Factory implements Factory<LocationFeedbackViewModel_AssistedFactory> {
  /**
   * Providers are stored and forwarded but never read with get() in this class, which keeps
   * use-case creation lazy.
   */
  private final Provider<UpdatePickupLocationUseCase> updatePickupLocationUseCaseProvider;

  private final Provider<UpdateDeliveryLocationUseCase> updateDeliveryLocationUseCaseProvider;

  private final Provider<UpdateReturnLocationUseCase> updateReturnLocationUseCaseProvider;

  private final Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider;

  public LocationFeedbackViewModel_AssistedFactory_Factory(
      Provider<UpdatePickupLocationUseCase> updatePickupLocationUseCaseProvider,
      Provider<UpdateDeliveryLocationUseCase> updateDeliveryLocationUseCaseProvider,
      Provider<UpdateReturnLocationUseCase> updateReturnLocationUseCaseProvider,
      Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider) {
    this.updatePickupLocationUseCaseProvider = updatePickupLocationUseCaseProvider;
    this.updateDeliveryLocationUseCaseProvider = updateDeliveryLocationUseCaseProvider;
    this.updateReturnLocationUseCaseProvider = updateReturnLocationUseCaseProvider;
    this.getAddressFromLatLngUseCaseProvider = getAddressFromLatLngUseCaseProvider;
  }

  @Override
  public LocationFeedbackViewModel_AssistedFactory get() {
    // Order matches the parameters of newInstance, which are typed per use case. A mismatched
    // order therefore fails to compile rather than sending a provider to the wrong slot.
    return newInstance(updatePickupLocationUseCaseProvider, updateDeliveryLocationUseCaseProvider, updateReturnLocationUseCaseProvider, getAddressFromLatLngUseCaseProvider);
  }

  /**
   * Called when the graph is built. It only stores the providers, so no use case is touched at
   * that point.
   */
  public static LocationFeedbackViewModel_AssistedFactory_Factory create(
      Provider<UpdatePickupLocationUseCase> updatePickupLocationUseCaseProvider,
      Provider<UpdateDeliveryLocationUseCase> updateDeliveryLocationUseCaseProvider,
      Provider<UpdateReturnLocationUseCase> updateReturnLocationUseCaseProvider,
      Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider) {
    return new LocationFeedbackViewModel_AssistedFactory_Factory(updatePickupLocationUseCaseProvider, updateDeliveryLocationUseCaseProvider, updateReturnLocationUseCaseProvider, getAddressFromLatLngUseCaseProvider);
  }

  /**
   * Builds a new factory on each call. How often get runs, and so how many factories exist,
   * depends on how the graph scopes this binding.
   */
  public static LocationFeedbackViewModel_AssistedFactory newInstance(
      Provider<UpdatePickupLocationUseCase> updatePickupLocationUseCaseProvider,
      Provider<UpdateDeliveryLocationUseCase> updateDeliveryLocationUseCaseProvider,
      Provider<UpdateReturnLocationUseCase> updateReturnLocationUseCaseProvider,
      Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider) {
    return new LocationFeedbackViewModel_AssistedFactory(updatePickupLocationUseCaseProvider, updateDeliveryLocationUseCaseProvider, updateReturnLocationUseCaseProvider, getAddressFromLatLngUseCaseProvider);
  }
}
