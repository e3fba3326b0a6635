/*
 * Builds AttendanceRemoteDataSource objects for Dagger from a stored AttendanceApi provider. Every
 * get() fetches an API from that provider and passes it to newInstance, which constructs the data
 * source, so each call returns a new object.
 */
package com.weltanor.data.repositories.attendance;

import com.weltanor.data.api.AttendanceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceRemoteDataSource_Factory implements Factory<AttendanceRemoteDataSource> {
  private final Provider<AttendanceApi> attendanceApiProvider;

  public AttendanceRemoteDataSource_Factory(Provider<AttendanceApi> attendanceApiProvider) {
    this.attendanceApiProvider = attendanceApiProvider;
  }

  @Override
  public AttendanceRemoteDataSource get() {
    // The provider is read on each call, not at factory construction, so the API binding is
    // resolved only when a data source is requested.
    return newInstance(attendanceApiProvider.get());
  }

  public static AttendanceRemoteDataSource_Factory create(
      Provider<AttendanceApi> attendanceApiProvider) {
    return new AttendanceRemoteDataSource_Factory(attendanceApiProvider);
  }

  public static AttendanceRemoteDataSource newInstance(AttendanceApi attendanceApi) {
    return new AttendanceRemoteDataSource(attendanceApi);
  }
}
