/*
 * Builds UpdateDeviceTokenUseCase objects from a DevicesRepository, which get() takes from the
 * Provider supplied at construction and passes to newInstance.
 */
package com.weltanor.domain;

import com.weltanor.data.repositories.DevicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateDeviceTokenUseCase_Factory implements Factory<UpdateDeviceTokenUseCase> {
  private final Provider<DevicesRepository> devicesRepositoryProvider;

  public UpdateDeviceTokenUseCase_Factory(
      Provider<DevicesRepository> devicesRepositoryProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
  }

  @Override
  public UpdateDeviceTokenUseCase get() {
    // An exception thrown by the provider propagates out of get() unchanged, and no use case is
    // built in that case.
    return newInstance(devicesRepositoryProvider.get());
  }

  public static UpdateDeviceTokenUseCase_Factory create(
      Provider<DevicesRepository> devicesRepositoryProvider) {
    return new UpdateDeviceTokenUseCase_Factory(devicesRepositoryProvider);
  }

  public static UpdateDeviceTokenUseCase newInstance(DevicesRepository devicesRepository) {
    return new UpdateDeviceTokenUseCase(devicesRepository);
  }
}
