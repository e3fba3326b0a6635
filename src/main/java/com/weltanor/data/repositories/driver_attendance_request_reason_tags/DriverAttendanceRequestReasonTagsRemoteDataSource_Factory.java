/*
 * Builds DriverAttendanceRequestReasonTagsRemoteDataSource objects for Dagger by taking a
 * DriverAttendanceRequestReasonTagsApi from a stored Provider and passing it to the data source
 * constructor. The static create method wraps a provider in a new factory. The get method asks for
 * the API only when it is called. The newInstance method does the construction itself, so a caller
 * that already holds an API can skip the provider.
 */
package com.weltanor.data.repositories.driver_attendance_request_reason_tags;

import com.weltanor.data.api.DriverAttendanceRequestReasonTagsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverAttendanceRequestReasonTagsRemoteDataSource_Factory implements Factory<DriverAttendanceRequestReasonTagsRemoteDataSource> {
  /**
   * Kept for the factory's lifetime and asked again on every get call, not at construction.
   */
  private final Provider<DriverAttendanceRequestReasonTagsApi> driverAttendanceRequestReasonTagsApiProvider;

  public DriverAttendanceRequestReasonTagsRemoteDataSource_Factory(
      Provider<DriverAttendanceRequestReasonTagsApi> driverAttendanceRequestReasonTagsApiProvider) {
    this.driverAttendanceRequestReasonTagsApiProvider = driverAttendanceRequestReasonTagsApiProvider;
  }

  @Override
  public DriverAttendanceRequestReasonTagsRemoteDataSource get() {
    return newInstance(driverAttendanceRequestReasonTagsApiProvider.get());
  }

  public static DriverAttendanceRequestReasonTagsRemoteDataSource_Factory create(
      Provider<DriverAttendanceRequestReasonTagsApi> driverAttendanceRequestReasonTagsApiProvider) {
    return new DriverAttendanceRequestReasonTagsRemoteDataSource_Factory(driverAttendanceRequestReasonTagsApiProvider);
  }

  public static DriverAttendanceRequestReasonTagsRemoteDataSource newInstance(
      DriverAttendanceRequestReasonTagsApi driverAttendanceRequestReasonTagsApi) {
    return new DriverAttendanceRequestReasonTagsRemoteDataSource(driverAttendanceRequestReasonTagsApi);
  }
}
