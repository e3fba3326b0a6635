/*
 * Builds GetAttendanceUseCase objects around an AttendanceRepository. Each get() obtains the
 * repository from the held Provider, and newInstance performs the constructor call.
 */
package com.weltanor.domain.attendance;

import com.weltanor.data.repositories.attendance.AttendanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAttendanceUseCase_Factory implements Factory<GetAttendanceUseCase> {
  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  public GetAttendanceUseCase_Factory(
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
  }

  @Override
  public GetAttendanceUseCase get() {
    return newInstance(attendanceRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the public constructor. The Provider is stored as it is and is not
   * resolved until get() runs, so a repository that fails to build only shows up then.
   */
  public static GetAttendanceUseCase_Factory create(
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    return new GetAttendanceUseCase_Factory(attendanceRepositoryProvider);
  }

  public static GetAttendanceUseCase newInstance(AttendanceRepository attendanceRepository) {
    return new GetAttendanceUseCase(attendanceRepository);
  }
}
