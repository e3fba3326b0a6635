/*
 * Supplies FeedbackRepository objects to Dagger: get takes a FeedbackRemoteDataSource from the
 * stored provider and newInstance passes it to the repository constructor. When
 * FeedbackRemoteDataSource_Factory serves as that provider, each get returns a repository over a
 * data source built from one FeedbackApi lookup.
 */
package com.weltanor.data.repositories.feedback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackRepository_Factory implements Factory<FeedbackRepository> {
  private final Provider<FeedbackRemoteDataSource> feedbackRemoteDataSourceProvider;

  public FeedbackRepository_Factory(
      Provider<FeedbackRemoteDataSource> feedbackRemoteDataSourceProvider) {
    this.feedbackRemoteDataSourceProvider = feedbackRemoteDataSourceProvider;
  }

  @Override
  public FeedbackRepository get() {
    return newInstance(feedbackRemoteDataSourceProvider.get());
  }

  public static FeedbackRepository_Factory create(
      Provider<FeedbackRemoteDataSource> feedbackRemoteDataSourceProvider) {
    return new FeedbackRepository_Factory(feedbackRemoteDataSourceProvider);
  }

  public static FeedbackRepository newInstance(FeedbackRemoteDataSource feedbackRemoteDataSource) {
    return new FeedbackRepository(feedbackRemoteDataSource);
  }
}
