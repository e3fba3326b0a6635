/*
 * Builds ReturnsRepository instances. get() asks the stored provider for a ReturnsRemoteDataSource
 * and passes it to newInstance, which calls the constructor.
 */
package com.weltanor.data.repositories.returns;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnsRepository_Factory implements Factory<ReturnsRepository> {
  private final Provider<ReturnsRemoteDataSource> remoteDataSourceProvider;

  public ReturnsRepository_Factory(Provider<ReturnsRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ReturnsRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static ReturnsRepository_Factory create(
      Provider<ReturnsRemoteDataSource> remoteDataSourceProvider) {
    return new ReturnsRepository_Factory(remoteDataSourceProvider);
  }

  /**
   * Lets callers that already hold a data source build the repository without going through a
   * Provider.
   */
  public static ReturnsRepository newInstance(ReturnsRemoteDataSource remoteDataSource) {
    return new ReturnsRepository(remoteDataSource);
  }
}
