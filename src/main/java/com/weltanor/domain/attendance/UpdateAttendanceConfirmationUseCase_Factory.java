/*
 * Creates UpdateAttendanceConfirmationUseCase objects: each get() takes an AttendanceRepository
 * from the Provider held since construction, and newInstance passes it to the use case
 * constructor.
 */
package com.weltanor.domain.attendance;

import com.weltanor.data.repositories.attendance.AttendanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAttendanceConfirmationUseCase_Factory implements Factory<UpdateAttendanceConfirmationUseCase> {
  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  public UpdateAttendanceConfirmationUseCase_Factory(
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
  }

  @Override
  public UpdateAttendanceConfirmationUseCase get() {
    return newInstance(attendanceRepositoryProvider.get());
  }

  public static UpdateAttendanceConfirmationUseCase_Factory create(
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    return new UpdateAttendanceConfirmationUseCase_Factory(attendanceRepositoryProvider);
  }

  /**
   * Lets a caller that already holds an AttendanceRepository build the use case directly. get()
   * also routes through here, so a constructor change needs editing in only one place.
   */
  public static UpdateAttendanceConfirmationUseCase newInstance(
      AttendanceRepository attendanceRepository) {
    return new UpdateAttendanceConfirmationUseCase(attendanceRepository);
  }
}
