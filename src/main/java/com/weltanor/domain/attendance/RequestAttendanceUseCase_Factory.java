/*
 * Produces RequestAttendanceUseCase objects from an AttendanceRepository and an
 * UploadImagesUseCase, each held as a Provider. get() resolves them in that order, and newInstance
 * passes them to the constructor in the same order. It takes the same two dependencies as
 * AttendanceCheckInUseCase_Factory, so both can be fed the same Provider instances.
 */
package com.weltanor.domain.attendance;

import com.weltanor.data.repositories.attendance.AttendanceRepository;
import com.weltanor.domain.UploadImagesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestAttendanceUseCase_Factory implements Factory<RequestAttendanceUseCase> {
  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  private final Provider<UploadImagesUseCase> uploadImagesUseCaseProvider;

  public RequestAttendanceUseCase_Factory(
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<UploadImagesUseCase> uploadImagesUseCaseProvider) {
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
    this.uploadImagesUseCaseProvider = uploadImagesUseCaseProvider;
  }

  @Override
  public RequestAttendanceUseCase get() {
    // Java evaluates these arguments left to right, so a throwing repository provider stops the
    // upload use case from being resolved.
    return newInstance(attendanceRepositoryProvider.get(), uploadImagesUseCaseProvider.get());
  }

  public static RequestAttendanceUseCase_Factory create(
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<UploadImagesUseCase> uploadImagesUseCaseProvider) {
    return new RequestAttendanceUseCase_Factory(attendanceRepositoryProvider, uploadImagesUseCaseProvider);
  }

  public static RequestAttendanceUseCase newInstance(AttendanceRepository attendanceRepository,
      UploadImagesUseCase uploadImagesUseCase) {
    return new RequestAttendanceUseCase(attendanceRepository, uploadImagesUseCase);
  }
}
