/*
 * Supplies ExtendReturnTaskRepository objects to Dagger: get takes an
 * ExtendReturnTaskRemoteDataSource from the stored provider and newInstance passes it to the
 * repository constructor, so one repository is built per get call.
 */
package com.weltanor.data.repositories.extend_return_task;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtendReturnTaskRepository_Factory implements Factory<ExtendReturnTaskRepository> {
  private final Provider<ExtendReturnTaskRemoteDataSource> extendReturnTaskRemoteDataSourceProvider;

  public ExtendReturnTaskRepository_Factory(
      Provider<ExtendReturnTaskRemoteDataSource> extendReturnTaskRemoteDataSourceProvider) {
    this.extendReturnTaskRemoteDataSourceProvider = extendReturnTaskRemoteDataSourceProvider;
  }

  @Override
  public ExtendReturnTaskRepository get() {
    return newInstance(extendReturnTaskRemoteDataSourceProvider.get());
  }

  public static ExtendReturnTaskRepository_Factory create(
      Provider<ExtendReturnTaskRemoteDataSource> extendReturnTaskRemoteDataSourceProvider) {
    return new ExtendReturnTaskRepository_Factory(extendReturnTaskRemoteDataSourceProvider);
  }

  /**
   * Both get and any caller that builds a repository by hand go through this method, so a change
   * to the repository constructor only needs to be matched here.
   */
  public static ExtendReturnTaskRepository newInstance(
      ExtendReturnTaskRemoteDataSource extendReturnTaskRemoteDataSource) {
    return new ExtendReturnTaskRepository(extendReturnTaskRemoteDataSource);
  }
}
