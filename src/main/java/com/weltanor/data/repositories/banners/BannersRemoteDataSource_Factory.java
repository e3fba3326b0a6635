/*
 * Builds BannersRemoteDataSource objects for Dagger from a stored BannersApi provider. Each get()
 * requests an API and passes it to the constructor, so the factory keeps no instance and returns a
 * new data source every time.
 */
package com.weltanor.data.repositories.banners;

import com.weltanor.data.api.BannersApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannersRemoteDataSource_Factory implements Factory<BannersRemoteDataSource> {
  private final Provider<BannersApi> bannersApiProvider;

  public BannersRemoteDataSource_Factory(Provider<BannersApi> bannersApiProvider) {
    this.bannersApiProvider = bannersApiProvider;
  }

  @Override
  public BannersRemoteDataSource get() {
    return newInstance(bannersApiProvider.get());
  }

  public static BannersRemoteDataSource_Factory create(Provider<BannersApi> bannersApiProvider) {
    return new BannersRemoteDataSource_Factory(bannersApiProvider);
  }

  /**
   * Direct construction path for code that already holds a BannersApi and does not go through a
   * provider.
   */
  public static BannersRemoteDataSource newInstance(BannersApi bannersApi) {
    return new BannersRemoteDataSource(bannersApi);
  }
}
