/*
 * A Dagger Factory that produces UpdateLocationViewModel_AssistedFactory instances from a single
 * provider of the address lookup use case; get(), create() and newInstance follow the same pattern
 * as the other factories in this package.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.update_location;

import com.weltanor.domain.geocoding.GetAddressFromLatLngUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateLocationViewModel_AssistedFactory_Factory implements Factory<UpdateLocationViewModel_AssistedFactory> {
  private final Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider;

  public UpdateLocationViewModel_AssistedFactory_Factory(
      Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider) {
    this.getAddressFromLatLngUseCaseProvider = getAddressFromLatLngUseCaseProvider;
  }

  @Override
  public UpdateLocationViewModel_AssistedFactory get() {
    // Hands on the provider rather than its value, so the use case is fetched only when create is
    // called on the returned assisted factory.
    return newInstance(getAddressFromLatLngUseCaseProvider);
  }

  public static UpdateLocationViewModel_AssistedFactory_Factory create(
      Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider) {
    return new UpdateLocationViewModel_AssistedFactory_Factory(getAddressFromLatLngUseCaseProvider);
  }

  /**
   * Each call returns a distinct assisted factory that wraps the same provider.
   */
  public static UpdateLocationViewModel_AssistedFactory newInstance(
      Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider) {
    return new UpdateLocationViewModel_AssistedFactory(getAddressFromLatLngUseCaseProvider);
  }
}
