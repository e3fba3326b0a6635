/*
 * Builds ContinuousDeliveryRequestRepository objects for Dagger by drawing a
 * ContinuousDeliveryRequestDataSource from the stored provider on each get() and wrapping it.
 * Chained to ContinuousDeliveryRequestDataSource_Factory, one get() resolves the API, builds the
 * data source and then the repository, in that order.
 */
package com.weltanor.data.repositories.continuous_delivery_request;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContinuousDeliveryRequestRepository_Factory implements Factory<ContinuousDeliveryRequestRepository> {
  private final Provider<ContinuousDeliveryRequestDataSource> remoteDataSourceProvider;

  public ContinuousDeliveryRequestRepository_Factory(
      Provider<ContinuousDeliveryRequestDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ContinuousDeliveryRequestRepository get() {
    // The provider is read per call, so the data source is created only when a repository is
    // requested, and each call returns a new repository.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static ContinuousDeliveryRequestRepository_Factory create(
      Provider<ContinuousDeliveryRequestDataSource> remoteDataSourceProvider) {
    return new ContinuousDeliveryRequestRepository_Factory(remoteDataSourceProvider);
  }

  public static ContinuousDeliveryRequestRepository newInstance(
      ContinuousDeliveryRequestDataSource remoteDataSource) {
    return new ContinuousDeliveryRequestRepository(remoteDataSource);
  }
}
