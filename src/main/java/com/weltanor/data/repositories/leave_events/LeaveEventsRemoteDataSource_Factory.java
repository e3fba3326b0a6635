/*
 * Supplies LeaveEventsRemoteDataSource objects by taking a LeaveEventsApi from the provider each
 * time get() is called and handing it to the constructor through newInstance.
 */
package com.weltanor.data.repositories.leave_events;

import com.weltanor.data.api.LeaveEventsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveEventsRemoteDataSource_Factory implements Factory<LeaveEventsRemoteDataSource> {
  private final Provider<LeaveEventsApi> leaveEventsApiProvider;

  public LeaveEventsRemoteDataSource_Factory(Provider<LeaveEventsApi> leaveEventsApiProvider) {
    this.leaveEventsApiProvider = leaveEventsApiProvider;
  }

  @Override
  public LeaveEventsRemoteDataSource get() {
    return newInstance(leaveEventsApiProvider.get());
  }

  /**
   * Static entry point that wraps the given provider in a new factory; it does the same as calling
   * the public constructor.
   */
  public static LeaveEventsRemoteDataSource_Factory create(
      Provider<LeaveEventsApi> leaveEventsApiProvider) {
    return new LeaveEventsRemoteDataSource_Factory(leaveEventsApiProvider);
  }

  public static LeaveEventsRemoteDataSource newInstance(LeaveEventsApi leaveEventsApi) {
    return new LeaveEventsRemoteDataSource(leaveEventsApi);
  }
}
