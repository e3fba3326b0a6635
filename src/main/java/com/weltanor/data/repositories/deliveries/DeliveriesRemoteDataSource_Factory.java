/*
 * Builds DeliveriesRemoteDataSource objects for Dagger from a stored DeliveriesApi provider. Each
 * get() asks the provider for an API and hands it to the constructor, so every call yields a new
 * data source and nothing is retained.
 */
package com.weltanor.data.repositories.deliveries;

import com.weltanor.data.api.DeliveriesApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveriesRemoteDataSource_Factory implements Factory<DeliveriesRemoteDataSource> {
  private final Provider<DeliveriesApi> deliveryApiProvider;

  public DeliveriesRemoteDataSource_Factory(Provider<DeliveriesApi> deliveryApiProvider) {
    this.deliveryApiProvider = deliveryApiProvider;
  }

  @Override
  public DeliveriesRemoteDataSource get() {
    return newInstance(deliveryApiProvider.get());
  }

  public static DeliveriesRemoteDataSource_Factory create(
      Provider<DeliveriesApi> deliveryApiProvider) {
    return new DeliveriesRemoteDataSource_Factory(deliveryApiProvider);
  }

  /**
   * Static construction path for callers that already hold a DeliveriesApi and do not need the
   * provider.
   */
  public static DeliveriesRemoteDataSource newInstance(DeliveriesApi deliveryApi) {
    return new DeliveriesRemoteDataSource(deliveryApi);
  }
}
