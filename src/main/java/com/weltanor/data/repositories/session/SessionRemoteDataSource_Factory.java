/*
 * Creates SessionRemoteDataSource objects, which need two API types, SessionApi and
 * SessionSecuredApi, each taken from its own provider. create() and the constructor only store the
 * providers, and nothing is fetched until get().
 */
package com.weltanor.data.repositories.session;

import com.weltanor.data.api.SessionApi;
import com.weltanor.data.api.SessionSecuredApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionRemoteDataSource_Factory implements Factory<SessionRemoteDataSource> {
  private final Provider<SessionApi> sessionApiProvider;

  /**
   * Kept apart from sessionApiProvider because the two API interfaces are distinct types, each
   * with its own binding.
   */
  private final Provider<SessionSecuredApi> sessionSecuredApiProvider;

  public SessionRemoteDataSource_Factory(Provider<SessionApi> sessionApiProvider,
      Provider<SessionSecuredApi> sessionSecuredApiProvider) {
    this.sessionApiProvider = sessionApiProvider;
    this.sessionSecuredApiProvider = sessionSecuredApiProvider;
  }

  @Override
  public SessionRemoteDataSource get() {
    // Both providers are queried on every call, so each get() builds a new data source.
    return newInstance(sessionApiProvider.get(), sessionSecuredApiProvider.get());
  }

  public static SessionRemoteDataSource_Factory create(Provider<SessionApi> sessionApiProvider,
      Provider<SessionSecuredApi> sessionSecuredApiProvider) {
    return new SessionRemoteDataSource_Factory(sessionApiProvider, sessionSecuredApiProvider);
  }

  public static SessionRemoteDataSource newInstance(SessionApi sessionApi,
      SessionSecuredApi sessionSecuredApi) {
    return new SessionRemoteDataSource(sessionApi, sessionSecuredApi);
  }
}
