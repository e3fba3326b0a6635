/*
 * Builds DevicesRemoteDataSource objects for Dagger from a stored DevicesApi provider. Each get()
 * asks that provider for an API and passes it to the constructor, so this factory caches nothing
 * and returns a new data source per call.
 */
package com.weltanor.data.repositories;

import com.weltanor.data.api.DevicesApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevicesRemoteDataSource_Factory implements Factory<DevicesRemoteDataSource> {
  private final Provider<DevicesApi> devicesApiProvider;

  public DevicesRemoteDataSource_Factory(Provider<DevicesApi> devicesApiProvider) {
    this.devicesApiProvider = devicesApiProvider;
  }

  @Override
  public DevicesRemoteDataSource get() {
    // The provider is consulted here, per call, rather than in the constructor, so the API is
    // resolved lazily.
    return newInstance(devicesApiProvider.get());
  }

  public static DevicesRemoteDataSource_Factory create(Provider<DevicesApi> devicesApiProvider) {
    return new DevicesRemoteDataSource_Factory(devicesApiProvider);
  }

  /**
   * Static path for callers that already hold a DevicesApi and want to bypass the provider.
   */
  public static DevicesRemoteDataSource newInstance(DevicesApi devicesApi) {
    return new DevicesRemoteDataSource(devicesApi);
  }
}
