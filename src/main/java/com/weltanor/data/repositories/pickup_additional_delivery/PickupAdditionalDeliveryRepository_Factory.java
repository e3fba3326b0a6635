/*
 * Supplies PickupAdditionalDeliveryRepository objects: get() asks its provider for a
 * PickupAdditionalDeliveryRemoteDataSource and wraps it in a new repository through newInstance.
 */
package com.weltanor.data.repositories.pickup_additional_delivery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickupAdditionalDeliveryRepository_Factory implements Factory<PickupAdditionalDeliveryRepository> {
  private final Provider<PickupAdditionalDeliveryRemoteDataSource> remoteDataSourceProvider;

  public PickupAdditionalDeliveryRepository_Factory(
      Provider<PickupAdditionalDeliveryRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public PickupAdditionalDeliveryRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static PickupAdditionalDeliveryRepository_Factory create(
      Provider<PickupAdditionalDeliveryRemoteDataSource> remoteDataSourceProvider) {
    return new PickupAdditionalDeliveryRepository_Factory(remoteDataSourceProvider);
  }

  /**
   * Works outside the provider chain: given an already built remote data source, it calls the
   * repository constructor directly and returns a fresh repository each time.
   */
  public static PickupAdditionalDeliveryRepository newInstance(
      PickupAdditionalDeliveryRemoteDataSource remoteDataSource) {
    return new PickupAdditionalDeliveryRepository(remoteDataSource);
  }
}
