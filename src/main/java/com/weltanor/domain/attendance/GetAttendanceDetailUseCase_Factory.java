/*
 * Supplies GetAttendanceDetailUseCase objects. The AttendanceRepository Provider stored at
 * construction is consulted on each get(), and newInstance wraps the result in a new use case.
 */
package com.weltanor.domain.attendance;

import com.weltanor.data.repositories.attendance.AttendanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAttendanceDetailUseCase_Factory implements Factory<GetAttendanceDetailUseCase> {
  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  public GetAttendanceDetailUseCase_Factory(
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
  }

  @Override
  public GetAttendanceDetailUseCase get() {
    // Several attendance use case factories take the same Provider type, so they can share one
    // AttendanceRepository binding.
    return newInstance(attendanceRepositoryProvider.get());
  }

  public static GetAttendanceDetailUseCase_Factory create(
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    return new GetAttendanceDetailUseCase_Factory(attendanceRepositoryProvider);
  }

  public static GetAttendanceDetailUseCase newInstance(AttendanceRepository attendanceRepository) {
    return new GetAttendanceDetailUseCase(attendanceRepository);
  }
}
