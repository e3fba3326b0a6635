/*
 * Supplies UploadRemoteDataSource objects: get() takes an UploadApi from the held Provider, and
 * newInstance wraps it in a new data source.
 */
package com.weltanor.data.repositories.upload;

import com.weltanor.data.api.UploadApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadRemoteDataSource_Factory implements Factory<UploadRemoteDataSource> {
  private final Provider<UploadApi> uploadApiProvider;

  public UploadRemoteDataSource_Factory(Provider<UploadApi> uploadApiProvider) {
    this.uploadApiProvider = uploadApiProvider;
  }

  @Override
  public UploadRemoteDataSource get() {
    return newInstance(uploadApiProvider.get());
  }

  public static UploadRemoteDataSource_Factory create(Provider<UploadApi> uploadApiProvider) {
    return new UploadRemoteDataSource_Factory(uploadApiProvider);
  }

  /**
   * Lets callers that already hold an UploadApi build the data source directly, without any
   * Provider.
   */
  public static UploadRemoteDataSource newInstance(UploadApi uploadApi) {
    return new UploadRemoteDataSource(uploadApi);
  }
}
