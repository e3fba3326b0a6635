/*
 * Creates ReturnFeedbackRepository instances on demand. get() fetches a
 * ReturnFeedbackRemoteDataSource from the stored provider and hands construction to newInstance,
 * which calls the repository constructor directly.
 */
package com.weltanor.data.repositories.return_feedback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnFeedbackRepository_Factory implements Factory<ReturnFeedbackRepository> {
  /**
   * Left unresolved until get(), so building this factory never creates the data source or its
   * API.
   */
  private final Provider<ReturnFeedbackRemoteDataSource> returnFeedbackRemoteDataSourceProvider;

  public ReturnFeedbackRepository_Factory(
      Provider<ReturnFeedbackRemoteDataSource> returnFeedbackRemoteDataSourceProvider) {
    this.returnFeedbackRemoteDataSourceProvider = returnFeedbackRemoteDataSourceProvider;
  }

  @Override
  public ReturnFeedbackRepository get() {
    return newInstance(returnFeedbackRemoteDataSourceProvider.get());
  }

  /**
   * Has the same effect as calling the constructor with the same provider.
   */
  public static ReturnFeedbackRepository_Factory create(
      Provider<ReturnFeedbackRemoteDataSource> returnFeedbackRemoteDataSourceProvider) {
    return new ReturnFeedbackRepository_Factory(returnFeedbackRemoteDataSourceProvider);
  }

  public static ReturnFeedbackRepository newInstance(
      ReturnFeedbackRemoteDataSource returnFeedbackRemoteDataSource) {
    return new ReturnFeedbackRepository(returnFeedbackRemoteDataSource);
  }
}
