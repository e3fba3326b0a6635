/*
 * Assembles a SessionLocalDataSource from two injected dependencies, Android SharedPreferences and
 * a Gson instance. Each one is pulled from its own provider when get() runs.
 */
package com.weltanor.data.repositories.session;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionLocalDataSource_Factory implements Factory<SessionLocalDataSource> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<Gson> gsonProvider;

  public SessionLocalDataSource_Factory(Provider<SharedPreferences> prefsProvider,
      Provider<Gson> gsonProvider) {
    this.prefsProvider = prefsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SessionLocalDataSource get() {
    // Preferences are fetched first and Gson second, matching the constructor's parameter order;
    // the two types differ, so swapping them would not compile.
    return newInstance(prefsProvider.get(), gsonProvider.get());
  }

  public static SessionLocalDataSource_Factory create(Provider<SharedPreferences> prefsProvider,
      Provider<Gson> gsonProvider) {
    return new SessionLocalDataSource_Factory(prefsProvider, gsonProvider);
  }

  public static SessionLocalDataSource newInstance(SharedPreferences prefs, Gson gson) {
    return new SessionLocalDataSource(prefs, gson);
  }
}
