/*
 * Supplies GetDriverAttendanceRequestReasonTagsUseCase objects backed by a
 * DriverAttendanceRequestReasonTagsRepository. The repository is held behind a Provider and
 * resolved on every get(), after which newInstance constructs the use case with it. Unlike the
 * neighbouring attendance factories, this one depends on the tags repository rather than
 * AttendanceRepository.
 */
package com.weltanor.domain.attendance;

import com.weltanor.data.repositories.driver_attendance_request_reason_tags.DriverAttendanceRequestReasonTagsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDriverAttendanceRequestReasonTagsUseCase_Factory implements Factory<GetDriverAttendanceRequestReasonTagsUseCase> {
  private final Provider<DriverAttendanceRequestReasonTagsRepository> driverAttendanceRequestReasonTagsRepositoryProvider;

  public GetDriverAttendanceRequestReasonTagsUseCase_Factory(
      Provider<DriverAttendanceRequestReasonTagsRepository> driverAttendanceRequestReasonTagsRepositoryProvider) {
    this.driverAttendanceRequestReasonTagsRepositoryProvider = driverAttendanceRequestReasonTagsRepositoryProvider;
  }

  @Override
  public GetDriverAttendanceRequestReasonTagsUseCase get() {
    // No repository is fetched until a use case is requested, so the provider need not be ready
    // when the factory is created.
    return newInstance(driverAttendanceRequestReasonTagsRepositoryProvider.get());
  }

  public static GetDriverAttendanceRequestReasonTagsUseCase_Factory create(
      Provider<DriverAttendanceRequestReasonTagsRepository> driverAttendanceRequestReasonTagsRepositoryProvider) {
    return new GetDriverAttendanceRequestReasonTagsUseCase_Factory(driverAttendanceRequestReasonTagsRepositoryProvider);
  }

  public static GetDriverAttendanceRequestReasonTagsUseCase newInstance(
      DriverAttendanceRequestReasonTagsRepository driverAttendanceRequestReasonTagsRepository) {
    return new GetDriverAttendanceRequestReasonTagsUseCase(driverAttendanceRequestReasonTagsRepository);
  }
}
