/*
 * Builds DeliveriesRepository objects for Dagger by fetching a DeliveriesRemoteDataSource from the
 * stored provider on each get() and wrapping it. With DeliveriesRemoteDataSource_Factory as that
 * provider, one get() creates the API-backed data source first and then the repository.
 */
package com.weltanor.data.repositories.deliveries;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveriesRepository_Factory implements Factory<DeliveriesRepository> {
  private final Provider<DeliveriesRemoteDataSource> remoteDataSourceProvider;

  public DeliveriesRepository_Factory(
      Provider<DeliveriesRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DeliveriesRepository get() {
    // The data source is resolved at call time, and no repository is cached, so every call returns
    // a distinct repository.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static DeliveriesRepository_Factory create(
      Provider<DeliveriesRemoteDataSource> remoteDataSourceProvider) {
    return new DeliveriesRepository_Factory(remoteDataSourceProvider);
  }

  public static DeliveriesRepository newInstance(DeliveriesRemoteDataSource remoteDataSource) {
    return new DeliveriesRepository(remoteDataSource);
  }
}
