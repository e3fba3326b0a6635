/*
 * Builds SkipDeliveryRequestRemoteDataSource objects through Dagger's Factory interface. A
 * Provider of SkipDeliveryRequestApi is stored when the factory is made. Each get() takes an API
 * from that Provider and hands it to the static newInstance, which calls the data source
 * constructor. The static create() and the public constructor are two ways to make the same
 * factory.
 */
package com.weltanor.data.repositories.skip_delivery_request;

import com.weltanor.data.api.SkipDeliveryRequestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkipDeliveryRequestRemoteDataSource_Factory implements Factory<SkipDeliveryRequestRemoteDataSource> {
  /**
   * Queried once per get(); whether the same API object comes back each time is up to this
   * provider.
   */
  private final Provider<SkipDeliveryRequestApi> skipDeliveryRequestApiProvider;

  public SkipDeliveryRequestRemoteDataSource_Factory(
      Provider<SkipDeliveryRequestApi> skipDeliveryRequestApiProvider) {
    this.skipDeliveryRequestApiProvider = skipDeliveryRequestApiProvider;
  }

  @Override
  public SkipDeliveryRequestRemoteDataSource get() {
    return newInstance(skipDeliveryRequestApiProvider.get());
  }

  public static SkipDeliveryRequestRemoteDataSource_Factory create(
      Provider<SkipDeliveryRequestApi> skipDeliveryRequestApiProvider) {
    return new SkipDeliveryRequestRemoteDataSource_Factory(skipDeliveryRequestApiProvider);
  }

  public static SkipDeliveryRequestRemoteDataSource newInstance(
      SkipDeliveryRequestApi skipDeliveryRequestApi) {
    return new SkipDeliveryRequestRemoteDataSource(skipDeliveryRequestApi);
  }
}
