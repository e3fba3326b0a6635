/*
 * Builds DevicesRepository objects for Dagger by pulling a DevicesRemoteDataSource from the stored
 * provider on every get() and wrapping it. Chained with DevicesRemoteDataSource_Factory as that
 * provider, one get() here creates the API-backed data source and then the repository.
 */
package com.weltanor.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevicesRepository_Factory implements Factory<DevicesRepository> {
  private final Provider<DevicesRemoteDataSource> remoteDataSourceProvider;

  public DevicesRepository_Factory(Provider<DevicesRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DevicesRepository get() {
    // Nothing is memoized, so two get() calls give two repositories, each backed by whatever the
    // provider returns.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static DevicesRepository_Factory create(
      Provider<DevicesRemoteDataSource> remoteDataSourceProvider) {
    return new DevicesRepository_Factory(remoteDataSourceProvider);
  }

  public static DevicesRepository newInstance(DevicesRemoteDataSource remoteDataSource) {
    return new DevicesRepository(remoteDataSource);
  }
}
