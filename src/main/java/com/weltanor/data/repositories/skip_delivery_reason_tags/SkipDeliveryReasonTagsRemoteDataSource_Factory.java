/*
 * Supplies SkipDeliveryReasonTagsRemoteDataSource instances. At get() time it takes a
 * SkipDeliveryReasonTagsApi from the stored provider and passes it to the constructor.
 */
package com.weltanor.data.repositories.skip_delivery_reason_tags;

import com.weltanor.data.api.SkipDeliveryReasonTagsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkipDeliveryReasonTagsRemoteDataSource_Factory implements Factory<SkipDeliveryReasonTagsRemoteDataSource> {
  /**
   * Stored unresolved, so the API object is only requested when a data source is needed.
   */
  private final Provider<SkipDeliveryReasonTagsApi> skipDeliveryReasonTagsApiProvider;

  public SkipDeliveryReasonTagsRemoteDataSource_Factory(
      Provider<SkipDeliveryReasonTagsApi> skipDeliveryReasonTagsApiProvider) {
    this.skipDeliveryReasonTagsApiProvider = skipDeliveryReasonTagsApiProvider;
  }

  @Override
  public SkipDeliveryReasonTagsRemoteDataSource get() {
    return newInstance(skipDeliveryReasonTagsApiProvider.get());
  }

  /**
   * Static counterpart of the constructor; both just store the provider.
   */
  public static SkipDeliveryReasonTagsRemoteDataSource_Factory create(
      Provider<SkipDeliveryReasonTagsApi> skipDeliveryReasonTagsApiProvider) {
    return new SkipDeliveryReasonTagsRemoteDataSource_Factory(skipDeliveryReasonTagsApiProvider);
  }

  /**
   * Used by get(); callers holding an API instance can call it directly to skip the provider.
   */
  public static SkipDeliveryReasonTagsRemoteDataSource newInstance(
      SkipDeliveryReasonTagsApi skipDeliveryReasonTagsApi) {
    return new SkipDeliveryReasonTagsRemoteDataSource(skipDeliveryReasonTagsApi);
  }
}
