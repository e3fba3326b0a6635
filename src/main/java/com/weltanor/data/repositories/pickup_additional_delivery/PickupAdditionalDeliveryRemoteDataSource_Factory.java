/*
 * Creates PickupAdditionalDeliveryRemoteDataSource objects, whose only dependency is a PickupsApi
 * taken from the held provider when get() runs and passed to the constructor via newInstance.
 */
package com.weltanor.data.repositories.pickup_additional_delivery;

import com.weltanor.data.api.PickupsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickupAdditionalDeliveryRemoteDataSource_Factory implements Factory<PickupAdditionalDeliveryRemoteDataSource> {
  private final Provider<PickupsApi> pickupsApiProvider;

  public PickupAdditionalDeliveryRemoteDataSource_Factory(Provider<PickupsApi> pickupsApiProvider) {
    this.pickupsApiProvider = pickupsApiProvider;
  }

  @Override
  public PickupAdditionalDeliveryRemoteDataSource get() {
    // No instance is kept between calls, and newInstance always uses new, so two get() calls
    // return two distinct data sources.
    return newInstance(pickupsApiProvider.get());
  }

  public static PickupAdditionalDeliveryRemoteDataSource_Factory create(
      Provider<PickupsApi> pickupsApiProvider) {
    return new PickupAdditionalDeliveryRemoteDataSource_Factory(pickupsApiProvider);
  }

  public static PickupAdditionalDeliveryRemoteDataSource newInstance(PickupsApi pickupsApi) {
    return new PickupAdditionalDeliveryRemoteDataSource(pickupsApi);
  }
}
