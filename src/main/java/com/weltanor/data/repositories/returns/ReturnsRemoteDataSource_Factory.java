/*
 * Produces ReturnsRemoteDataSource objects for injection. Each get() takes a ReturnsApi from the
 * provider and hands it to the constructor; this is the same API type the return feedback data
 * source factory takes.
 */
package com.weltanor.data.repositories.returns;

import com.weltanor.data.api.ReturnsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnsRemoteDataSource_Factory implements Factory<ReturnsRemoteDataSource> {
  private final Provider<ReturnsApi> returnsApiProvider;

  public ReturnsRemoteDataSource_Factory(Provider<ReturnsApi> returnsApiProvider) {
    this.returnsApiProvider = returnsApiProvider;
  }

  @Override
  public ReturnsRemoteDataSource get() {
    return newInstance(returnsApiProvider.get());
  }

  public static ReturnsRemoteDataSource_Factory create(
      Provider<ReturnsApi> returnsApiProvider) {
    return new ReturnsRemoteDataSource_Factory(returnsApiProvider);
  }

  /**
   * Lets callers that already hold a ReturnsApi skip the provider.
   */
  public static ReturnsRemoteDataSource newInstance(ReturnsApi returnsApi) {
    return new ReturnsRemoteDataSource(returnsApi);
  }
}
