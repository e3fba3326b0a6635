/*
 * Builds ContinuousDeliveryRequestDataSource objects for Dagger from a stored
 * ContinuousDeliveryRequestApi provider. The API is fetched only when get() runs, not when the
 * factory is made, and is passed straight to the constructor. No result is cached, so every get()
 * returns a separate data source. ContinuousDeliveryRequestRepository_Factory consumes these as
 * its data-source provider.
 */
package com.weltanor.data.repositories.continuous_delivery_request;

import com.weltanor.data.api.ContinuousDeliveryRequestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContinuousDeliveryRequestDataSource_Factory implements Factory<ContinuousDeliveryRequestDataSource> {
  private final Provider<ContinuousDeliveryRequestApi> continuousDeliveryRequestApiProvider;

  public ContinuousDeliveryRequestDataSource_Factory(
      Provider<ContinuousDeliveryRequestApi> continuousDeliveryRequestApiProvider) {
    this.continuousDeliveryRequestApiProvider = continuousDeliveryRequestApiProvider;
  }

  @Override
  public ContinuousDeliveryRequestDataSource get() {
    // Provider lookup on every call means each data source receives whatever API instance the
    // provider yields at that moment.
    return newInstance(continuousDeliveryRequestApiProvider.get());
  }

  public static ContinuousDeliveryRequestDataSource_Factory create(
      Provider<ContinuousDeliveryRequestApi> continuousDeliveryRequestApiProvider) {
    return new ContinuousDeliveryRequestDataSource_Factory(continuousDeliveryRequestApiProvider);
  }

  public static ContinuousDeliveryRequestDataSource newInstance(
      ContinuousDeliveryRequestApi continuousDeliveryRequestApi) {
    return new ContinuousDeliveryRequestDataSource(continuousDeliveryRequestApi);
  }
}
