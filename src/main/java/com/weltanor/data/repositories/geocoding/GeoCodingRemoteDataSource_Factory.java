/*
 * Supplies GeoCodingRemoteDataSource objects to Dagger by pulling a GeocodingApi from a held
 * provider and passing it to the data source's constructor.
 */
package com.weltanor.data.repositories.geocoding;

import com.weltanor.data.api.GeocodingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeoCodingRemoteDataSource_Factory implements Factory<GeoCodingRemoteDataSource> {
  /**
   * Resolved only when get() runs, not when the factory is built, so the API object can be created
   * after this factory.
   */
  private final Provider<GeocodingApi> geocodingApiProvider;

  public GeoCodingRemoteDataSource_Factory(Provider<GeocodingApi> geocodingApiProvider) {
    this.geocodingApiProvider = geocodingApiProvider;
  }

  @Override
  public GeoCodingRemoteDataSource get() {
    return newInstance(geocodingApiProvider.get());
  }

  public static GeoCodingRemoteDataSource_Factory create(
      Provider<GeocodingApi> geocodingApiProvider) {
    return new GeoCodingRemoteDataSource_Factory(geocodingApiProvider);
  }

  public static GeoCodingRemoteDataSource newInstance(GeocodingApi geocodingApi) {
    return new GeoCodingRemoteDataSource(geocodingApi);
  }
}
