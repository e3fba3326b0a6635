/*
 * Supplies ExtendReturnReasonTagsRepository objects to Dagger: get asks the stored provider for an
 * ExtendReturnReasonTagsRemoteDataSource and newInstance hands it to the repository constructor.
 * If that provider is an ExtendReturnReasonTagsRemoteDataSource_Factory, each get here also makes
 * one ExtendReturnReasonTagsApi lookup. That forms the chain from API to data source to
 * repository.
 */
package com.weltanor.data.repositories.extend_return_reason_tags;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtendReturnReasonTagsRepository_Factory implements Factory<ExtendReturnReasonTagsRepository> {
  private final Provider<ExtendReturnReasonTagsRemoteDataSource> extendReturnReasonTagsRemoteDataSourceProvider;

  public ExtendReturnReasonTagsRepository_Factory(
      Provider<ExtendReturnReasonTagsRemoteDataSource> extendReturnReasonTagsRemoteDataSourceProvider) {
    this.extendReturnReasonTagsRemoteDataSourceProvider = extendReturnReasonTagsRemoteDataSourceProvider;
  }

  @Override
  public ExtendReturnReasonTagsRepository get() {
    // Returns a new repository on each call, and the data source it wraps is whatever the provider
    // returns.
    return newInstance(extendReturnReasonTagsRemoteDataSourceProvider.get());
  }

  public static ExtendReturnReasonTagsRepository_Factory create(
      Provider<ExtendReturnReasonTagsRemoteDataSource> extendReturnReasonTagsRemoteDataSourceProvider) {
    return new ExtendReturnReasonTagsRepository_Factory(extendReturnReasonTagsRemoteDataSourceProvider);
  }

  public static ExtendReturnReasonTagsRepository newInstance(
      ExtendReturnReasonTagsRemoteDataSource extendReturnReasonTagsRemoteDataSource) {
    return new ExtendReturnReasonTagsRepository(extendReturnReasonTagsRemoteDataSource);
  }
}
