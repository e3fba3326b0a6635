/*
 * Builds ReturnReasonTagsRepository objects from the ReturnReasonTagsDataSource that the stored
 * provider yields at get() time. create() and the constructor only store that provider.
 */
package com.weltanor.data.repositories.return_reason_tags;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnReasonTagsRepository_Factory implements Factory<ReturnReasonTagsRepository> {
  private final Provider<ReturnReasonTagsDataSource> remoteDataSourceProvider;

  public ReturnReasonTagsRepository_Factory(
      Provider<ReturnReasonTagsDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ReturnReasonTagsRepository get() {
    // Because the factory keeps no instance, two calls yield two distinct repositories.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static ReturnReasonTagsRepository_Factory create(
      Provider<ReturnReasonTagsDataSource> remoteDataSourceProvider) {
    return new ReturnReasonTagsRepository_Factory(remoteDataSourceProvider);
  }

  public static ReturnReasonTagsRepository newInstance(
      ReturnReasonTagsDataSource remoteDataSource) {
    return new ReturnReasonTagsRepository(remoteDataSource);
  }
}
