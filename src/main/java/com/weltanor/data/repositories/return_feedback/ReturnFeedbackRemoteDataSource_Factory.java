/*
 * Produces ReturnFeedbackRemoteDataSource objects for injection. Each get() call takes a
 * ReturnsApi from the stored provider and passes it into the constructor.
 */
package com.weltanor.data.repositories.return_feedback;

import com.weltanor.data.api.ReturnsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnFeedbackRemoteDataSource_Factory implements Factory<ReturnFeedbackRemoteDataSource> {
  private final Provider<ReturnsApi> returnsApiProvider;

  public ReturnFeedbackRemoteDataSource_Factory(Provider<ReturnsApi> returnsApiProvider) {
    this.returnsApiProvider = returnsApiProvider;
  }

  @Override
  public ReturnFeedbackRemoteDataSource get() {
    return newInstance(returnsApiProvider.get());
  }

  public static ReturnFeedbackRemoteDataSource_Factory create(
      Provider<ReturnsApi> returnsApiProvider) {
    return new ReturnFeedbackRemoteDataSource_Factory(returnsApiProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a ReturnsApi; get() above
   * builds through it too.
   */
  public static ReturnFeedbackRemoteDataSource newInstance(ReturnsApi returnsApi) {
    return new ReturnFeedbackRemoteDataSource(returnsApi);
  }
}
