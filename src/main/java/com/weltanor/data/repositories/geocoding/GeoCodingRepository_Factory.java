/*
 * Builds GeoCodingRepository objects for Dagger: get() obtains a GeoCodingRemoteDataSource from
 * the provider and hands it to newInstance, which calls the repository constructor.
 */
package com.weltanor.data.repositories.geocoding;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeoCodingRepository_Factory implements Factory<GeoCodingRepository> {
  private final Provider<GeoCodingRemoteDataSource> geoCodingRemoteDataSourceProvider;

  public GeoCodingRepository_Factory(
      Provider<GeoCodingRemoteDataSource> geoCodingRemoteDataSourceProvider) {
    this.geoCodingRemoteDataSourceProvider = geoCodingRemoteDataSourceProvider;
  }

  @Override
  public GeoCodingRepository get() {
    return newInstance(geoCodingRemoteDataSourceProvider.get());
  }

  public static GeoCodingRepository_Factory create(
      Provider<GeoCodingRemoteDataSource> geoCodingRemoteDataSourceProvider) {
    return new GeoCodingRepository_Factory(geoCodingRemoteDataSourceProvider);
  }

  public static GeoCodingRepository newInstance(
      GeoCodingRemoteDataSource geoCodingRemoteDataSource) {
    return new GeoCodingRepository(geoCodingRemoteDataSource);
  }
}
