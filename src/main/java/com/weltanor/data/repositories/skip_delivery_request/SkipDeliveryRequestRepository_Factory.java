/*
 * Supplies SkipDeliveryRequestRepository instances. Each get() resolves a
 * SkipDeliveryRequestRemoteDataSource from the stored Provider and passes it to newInstance, which
 * calls the repository constructor.
 */
package com.weltanor.data.repositories.skip_delivery_request;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkipDeliveryRequestRepository_Factory implements Factory<SkipDeliveryRequestRepository> {
  private final Provider<SkipDeliveryRequestRemoteDataSource> remoteDataSourceProvider;

  public SkipDeliveryRequestRepository_Factory(
      Provider<SkipDeliveryRequestRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SkipDeliveryRequestRepository get() {
    // Every call constructs a new repository. Whether the data source is shared between
    // repositories depends only on how its provider is bound.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static SkipDeliveryRequestRepository_Factory create(
      Provider<SkipDeliveryRequestRemoteDataSource> remoteDataSourceProvider) {
    return new SkipDeliveryRequestRepository_Factory(remoteDataSourceProvider);
  }

  public static SkipDeliveryRequestRepository newInstance(
      SkipDeliveryRequestRemoteDataSource remoteDataSource) {
    return new SkipDeliveryRequestRepository(remoteDataSource);
  }
}
