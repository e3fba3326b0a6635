/*
 * Builds LastMileTasksLocalDataSource objects from a SharedPreferences instance taken from the
 * provider on each get() call, so the data source is backed by whatever preferences that provider
 * supplies at that moment.
 */
package com.weltanor.data.repositories.last_mile_tasks;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastMileTasksLocalDataSource_Factory implements Factory<LastMileTasksLocalDataSource> {
  private final Provider<SharedPreferences> prefsProvider;

  public LastMileTasksLocalDataSource_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LastMileTasksLocalDataSource get() {
    return newInstance(prefsProvider.get());
  }

  public static LastMileTasksLocalDataSource_Factory create(
      Provider<SharedPreferences> prefsProvider) {
    return new LastMileTasksLocalDataSource_Factory(prefsProvider);
  }

  /**
   * Takes a SharedPreferences object directly, so construction does not need a provider.
   */
  public static LastMileTasksLocalDataSource newInstance(SharedPreferences prefs) {
    return new LastMileTasksLocalDataSource(prefs);
  }
}
