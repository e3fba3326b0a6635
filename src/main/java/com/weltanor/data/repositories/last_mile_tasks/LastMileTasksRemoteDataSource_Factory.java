/*
 * Creates LastMileTasksRemoteDataSource objects: get() fetches a LastMileTasksApi from the stored
 * provider and passes it through newInstance to the constructor, returning a new data source on
 * each call.
 */
package com.weltanor.data.repositories.last_mile_tasks;

import com.weltanor.data.api.LastMileTasksApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastMileTasksRemoteDataSource_Factory implements Factory<LastMileTasksRemoteDataSource> {
  /**
   * Holds only the provider, never an API or data source instance, so the factory itself keeps no
   * state between calls.
   */
  private final Provider<LastMileTasksApi> lastMileTasksApiProvider;

  public LastMileTasksRemoteDataSource_Factory(
      Provider<LastMileTasksApi> lastMileTasksApiProvider) {
    this.lastMileTasksApiProvider = lastMileTasksApiProvider;
  }

  @Override
  public LastMileTasksRemoteDataSource get() {
    return newInstance(lastMileTasksApiProvider.get());
  }

  public static LastMileTasksRemoteDataSource_Factory create(
      Provider<LastMileTasksApi> lastMileTasksApiProvider) {
    return new LastMileTasksRemoteDataSource_Factory(lastMileTasksApiProvider);
  }

  public static LastMileTasksRemoteDataSource newInstance(LastMileTasksApi lastMileTasksApi) {
    return new LastMileTasksRemoteDataSource(lastMileTasksApi);
  }
}
