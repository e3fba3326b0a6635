/*
 * Supplies ExtendReturnReasonTagsRemoteDataSource objects to Dagger by looking up an
 * ExtendReturnReasonTagsApi from the stored provider on each get call and passing it to the data
 * source constructor through newInstance.
 */
package com.weltanor.data.repositories.extend_return_reason_tags;

import com.weltanor.data.api.ExtendReturnReasonTagsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtendReturnReasonTagsRemoteDataSource_Factory implements Factory<ExtendReturnReasonTagsRemoteDataSource> {
  private final Provider<ExtendReturnReasonTagsApi> extendReturnReasonTagsApiProvider;

  public ExtendReturnReasonTagsRemoteDataSource_Factory(
      Provider<ExtendReturnReasonTagsApi> extendReturnReasonTagsApiProvider) {
    this.extendReturnReasonTagsApiProvider = extendReturnReasonTagsApiProvider;
  }

  @Override
  public ExtendReturnReasonTagsRemoteDataSource get() {
    return newInstance(extendReturnReasonTagsApiProvider.get());
  }

  /**
   * Only wraps the provider, so no API is requested until get runs.
   */
  public static ExtendReturnReasonTagsRemoteDataSource_Factory create(
      Provider<ExtendReturnReasonTagsApi> extendReturnReasonTagsApiProvider) {
    return new ExtendReturnReasonTagsRemoteDataSource_Factory(extendReturnReasonTagsApiProvider);
  }

  /**
   * Direct construction path for callers that already hold an API instance, bypassing the
   * provider.
   */
  public static ExtendReturnReasonTagsRemoteDataSource newInstance(
      ExtendReturnReasonTagsApi extendReturnReasonTagsApi) {
    return new ExtendReturnReasonTagsRemoteDataSource(extendReturnReasonTagsApi);
  }
}
