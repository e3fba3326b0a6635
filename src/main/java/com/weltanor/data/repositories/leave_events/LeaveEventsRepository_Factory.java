/*
 * Builds LeaveEventsRepository objects: get() obtains a LeaveEventsRemoteDataSource from the held
 * provider and passes it to newInstance, which invokes the repository constructor.
 */
package com.weltanor.data.repositories.leave_events;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveEventsRepository_Factory implements Factory<LeaveEventsRepository> {
  private final Provider<LeaveEventsRemoteDataSource> remoteDataSourceProvider;

  public LeaveEventsRepository_Factory(
      Provider<LeaveEventsRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public LeaveEventsRepository get() {
    // The remote data source is resolved on every call rather than at factory creation, so each
    // repository receives whatever the provider returns at that moment.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static LeaveEventsRepository_Factory create(
      Provider<LeaveEventsRemoteDataSource> remoteDataSourceProvider) {
    return new LeaveEventsRepository_Factory(remoteDataSourceProvider);
  }

  public static LeaveEventsRepository newInstance(
      LeaveEventsRemoteDataSource remoteDataSource) {
    return new LeaveEventsRepository(remoteDataSource);
  }
}
