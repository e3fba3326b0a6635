/*
 * Produces SkipDeliveryReasonTagsRepository objects on demand. When get() runs it takes the
 * SkipDeliveryReasonTagsRemoteDataSource from its provider and builds the repository through
 * newInstance.
 */
package com.weltanor.data.repositories.skip_delivery_reason_tags;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkipDeliveryReasonTagsRepository_Factory implements Factory<SkipDeliveryReasonTagsRepository> {
  /**
   * Nothing is fetched from this provider until get(), so building the factory creates no data
   * source or API.
   */
  private final Provider<SkipDeliveryReasonTagsRemoteDataSource> skipDeliveryReasonTagsRemoteDataSourceProvider;

  public SkipDeliveryReasonTagsRepository_Factory(
      Provider<SkipDeliveryReasonTagsRemoteDataSource> skipDeliveryReasonTagsRemoteDataSourceProvider) {
    this.skipDeliveryReasonTagsRemoteDataSourceProvider = skipDeliveryReasonTagsRemoteDataSourceProvider;
  }

  @Override
  public SkipDeliveryReasonTagsRepository get() {
    // No instance is cached here; any sharing of the data source comes from how its provider is
    // scoped.
    return newInstance(skipDeliveryReasonTagsRemoteDataSourceProvider.get());
  }

  public static SkipDeliveryReasonTagsRepository_Factory create(
      Provider<SkipDeliveryReasonTagsRemoteDataSource> skipDeliveryReasonTagsRemoteDataSourceProvider) {
    return new SkipDeliveryReasonTagsRepository_Factory(skipDeliveryReasonTagsRemoteDataSourceProvider);
  }

  /**
   * Direct construction path that sidesteps providers; get() also uses it.
   */
  public static SkipDeliveryReasonTagsRepository newInstance(
      SkipDeliveryReasonTagsRemoteDataSource skipDeliveryReasonTagsRemoteDataSource) {
    return new SkipDeliveryReasonTagsRepository(skipDeliveryReasonTagsRemoteDataSource);
  }
}
