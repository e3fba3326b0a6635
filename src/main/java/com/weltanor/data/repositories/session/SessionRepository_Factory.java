/*
 * Joins the two session data sources. get() takes a SessionRemoteDataSource and a
 * SessionLocalDataSource from their providers and passes both to the SessionRepository constructor
 * through newInstance.
 */
package com.weltanor.data.repositories.session;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionRepository_Factory implements Factory<SessionRepository> {
  private final Provider<SessionRemoteDataSource> remoteDataSourceProvider;

  private final Provider<SessionLocalDataSource> localDataSourceProvider;

  public SessionRepository_Factory(Provider<SessionRemoteDataSource> remoteDataSourceProvider,
      Provider<SessionLocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SessionRepository get() {
    // The remote provider is called before the local one, so if both build new objects the remote
    // side is built first; each call yields a new repository.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static SessionRepository_Factory create(
      Provider<SessionRemoteDataSource> remoteDataSourceProvider,
      Provider<SessionLocalDataSource> localDataSourceProvider) {
    return new SessionRepository_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Parameters come remote first, then local, the same order in which get() supplies them.
   */
  public static SessionRepository newInstance(SessionRemoteDataSource remoteDataSource,
      SessionLocalDataSource localDataSource) {
    return new SessionRepository(remoteDataSource, localDataSource);
  }
}
