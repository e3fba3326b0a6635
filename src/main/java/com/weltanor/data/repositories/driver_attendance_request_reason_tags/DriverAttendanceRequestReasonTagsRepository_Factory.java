/*
 * Builds DriverAttendanceRequestReasonTagsRepository objects for Dagger, one level above the
 * remote data source: get asks the stored Provider for a data source and hands it to the
 * repository constructor through newInstance. Since Dagger's Factory extends Provider, the source
 * provider can be a DriverAttendanceRequestReasonTagsRemoteDataSource_Factory. In that case one
 * get call here also makes one new API lookup.
 */
package com.weltanor.data.repositories.driver_attendance_request_reason_tags;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverAttendanceRequestReasonTagsRepository_Factory implements Factory<DriverAttendanceRequestReasonTagsRepository> {
  private final Provider<DriverAttendanceRequestReasonTagsRemoteDataSource> driverAttendanceRequestReasonTagsRemoteDataSourceProvider;

  public DriverAttendanceRequestReasonTagsRepository_Factory(
      Provider<DriverAttendanceRequestReasonTagsRemoteDataSource> driverAttendanceRequestReasonTagsRemoteDataSourceProvider) {
    this.driverAttendanceRequestReasonTagsRemoteDataSourceProvider = driverAttendanceRequestReasonTagsRemoteDataSourceProvider;
  }

  @Override
  public DriverAttendanceRequestReasonTagsRepository get() {
    // Each call builds a new repository, and the provider is asked for its data source first, so a
    // failure there stops construction.
    return newInstance(driverAttendanceRequestReasonTagsRemoteDataSourceProvider.get());
  }

  public static DriverAttendanceRequestReasonTagsRepository_Factory create(
      Provider<DriverAttendanceRequestReasonTagsRemoteDataSource> driverAttendanceRequestReasonTagsRemoteDataSourceProvider) {
    return new DriverAttendanceRequestReasonTagsRepository_Factory(driverAttendanceRequestReasonTagsRemoteDataSourceProvider);
  }

  public static DriverAttendanceRequestReasonTagsRepository newInstance(
      DriverAttendanceRequestReasonTagsRemoteDataSource driverAttendanceRequestReasonTagsRemoteDataSource) {
    return new DriverAttendanceRequestReasonTagsRepository(driverAttendanceRequestReasonTagsRemoteDataSource);
  }
}
