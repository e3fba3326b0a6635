/*
 * Supplies FeedbackRemoteDataSource objects to Dagger by taking a FeedbackApi from the stored
 * provider on each get call and passing it to the data source constructor through newInstance.
 */
package com.weltanor.data.repositories.feedback;

import com.weltanor.data.api.FeedbackApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackRemoteDataSource_Factory implements Factory<FeedbackRemoteDataSource> {
  private final Provider<FeedbackApi> feedbackApiProvider;

  public FeedbackRemoteDataSource_Factory(Provider<FeedbackApi> feedbackApiProvider) {
    this.feedbackApiProvider = feedbackApiProvider;
  }

  @Override
  public FeedbackRemoteDataSource get() {
    return newInstance(feedbackApiProvider.get());
  }

  /**
   * Only wraps the provider, so no FeedbackApi is requested until get runs.
   */
  public static FeedbackRemoteDataSource_Factory create(
      Provider<FeedbackApi> feedbackApiProvider) {
    return new FeedbackRemoteDataSource_Factory(feedbackApiProvider);
  }

  public static FeedbackRemoteDataSource newInstance(FeedbackApi feedbackApi) {
    return new FeedbackRemoteDataSource(feedbackApi);
  }
}
