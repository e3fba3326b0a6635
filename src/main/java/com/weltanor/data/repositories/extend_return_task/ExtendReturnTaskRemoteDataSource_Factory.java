/*
 * Supplies ExtendReturnTaskRemoteDataSource objects to Dagger by getting an ExtendReturnTaskApi
 * from the stored provider at get time and passing it to the data source constructor through
 * newInstance.
 */
package com.weltanor.data.repositories.extend_return_task;

import com.weltanor.data.api.ExtendReturnTaskApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtendReturnTaskRemoteDataSource_Factory implements Factory<ExtendReturnTaskRemoteDataSource> {
  private final Provider<ExtendReturnTaskApi> extendReturnTaskApiProvider;

  public ExtendReturnTaskRemoteDataSource_Factory(
      Provider<ExtendReturnTaskApi> extendReturnTaskApiProvider) {
    this.extendReturnTaskApiProvider = extendReturnTaskApiProvider;
  }

  @Override
  public ExtendReturnTaskRemoteDataSource get() {
    // Asking the provider here, rather than in the constructor, puts off the API lookup until a
    // data source is actually needed.
    return newInstance(extendReturnTaskApiProvider.get());
  }

  public static ExtendReturnTaskRemoteDataSource_Factory create(
      Provider<ExtendReturnTaskApi> extendReturnTaskApiProvider) {
    return new ExtendReturnTaskRemoteDataSource_Factory(extendReturnTaskApiProvider);
  }

  public static ExtendReturnTaskRemoteDataSource newInstance(
      ExtendReturnTaskApi extendReturnTaskApi) {
    return new ExtendReturnTaskRemoteDataSource(extendReturnTaskApi);
  }
}
