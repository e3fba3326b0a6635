/*
 * Assembles LastMileTasksRepository objects from two dependencies, a remote data source and a
 * local one, each taken from its own provider when get() runs. Both reach newInstance in the same
 * order the repository constructor takes them.
 */
package com.weltanor.data.repositories.last_mile_tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastMileTasksRepository_Factory implements Factory<LastMileTasksRepository> {
  private final Provider<LastMileTasksRemoteDataSource> remoteDataSourceProvider;

  private final Provider<LastMileTasksLocalDataSource> localDataSourceProvider;

  public LastMileTasksRepository_Factory(
      Provider<LastMileTasksRemoteDataSource> remoteDataSourceProvider,
      Provider<LastMileTasksLocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public LastMileTasksRepository get() {
    // Java evaluates arguments left to right, so the remote provider is asked before the local
    // one; if either provider throws, no repository is built.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static LastMileTasksRepository_Factory create(
      Provider<LastMileTasksRemoteDataSource> remoteDataSourceProvider,
      Provider<LastMileTasksLocalDataSource> localDataSourceProvider) {
    return new LastMileTasksRepository_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static LastMileTasksRepository newInstance(
      LastMileTasksRemoteDataSource remoteDataSource,
      LastMileTasksLocalDataSource localDataSource) {
    return new LastMileTasksRepository(remoteDataSource, localDataSource);
  }
}
