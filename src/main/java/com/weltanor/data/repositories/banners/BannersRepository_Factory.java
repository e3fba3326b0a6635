/*
 * Builds BannersRepository objects for Dagger by taking a BannersRemoteDataSource from the stored
 * provider on every get() and wrapping it. With BannersRemoteDataSource_Factory as the provider,
 * one get() builds the data source and then the repository around it.
 */
package com.weltanor.data.repositories.banners;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannersRepository_Factory implements Factory<BannersRepository> {
  private final Provider<BannersRemoteDataSource> remoteDataSourceProvider;

  public BannersRepository_Factory(Provider<BannersRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public BannersRepository get() {
    // Each call constructs a new repository; nothing is cached here.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static BannersRepository_Factory create(
      Provider<BannersRemoteDataSource> remoteDataSourceProvider) {
    return new BannersRepository_Factory(remoteDataSourceProvider);
  }

  public static BannersRepository newInstance(BannersRemoteDataSource remoteDataSource) {
    return new BannersRepository(remoteDataSource);
  }
}
