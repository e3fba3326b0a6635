/*
 * Supplies ReturnReasonTagsDataSource instances. On every get() it takes the ReturnReasonTagsApi
 * from an injected provider and passes it into the constructor.
 */
package com.weltanor.data.repositories.return_reason_tags;

import com.weltanor.data.api.ReturnReasonTagsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnReasonTagsDataSource_Factory implements Factory<ReturnReasonTagsDataSource> {
  private final Provider<ReturnReasonTagsApi> returnReasonTagsApiProvider;

  public ReturnReasonTagsDataSource_Factory(
      Provider<ReturnReasonTagsApi> returnReasonTagsApiProvider) {
    this.returnReasonTagsApiProvider = returnReasonTagsApiProvider;
  }

  @Override
  public ReturnReasonTagsDataSource get() {
    // Each call constructs a new data source, because the factory caches nothing itself.
    return newInstance(returnReasonTagsApiProvider.get());
  }

  public static ReturnReasonTagsDataSource_Factory create(
      Provider<ReturnReasonTagsApi> returnReasonTagsApiProvider) {
    return new ReturnReasonTagsDataSource_Factory(returnReasonTagsApiProvider);
  }

  /**
   * The single construction path, used by get() and by any caller that already has an API
   * instance.
   */
  public static ReturnReasonTagsDataSource newInstance(
      ReturnReasonTagsApi returnReasonTagsApi) {
    return new ReturnReasonTagsDataSource(returnReasonTagsApi);
  }
}
