/*
 * Produces AttendanceCheckInUseCase objects that combine an AttendanceRepository with an
 * UploadImagesUseCase. Both are held as Providers. get() resolves the repository first, then the
 * upload use case, and newInstance hands both to the constructor. UploadImagesUseCase_Factory can
 * itself be the upload Provider, which pulls in the logged-in user, image signing and upload
 * dependencies.
 */
package com.weltanor.domain.attendance;

import com.weltanor.data.repositories.attendance.AttendanceRepository;
import com.weltanor.domain.UploadImagesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceCheckInUseCase_Factory implements Factory<AttendanceCheckInUseCase> {
  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  private final Provider<UploadImagesUseCase> uploadImagesUseCaseProvider;

  public AttendanceCheckInUseCase_Factory(
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<UploadImagesUseCase> uploadImagesUseCaseProvider) {
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
    this.uploadImagesUseCaseProvider = uploadImagesUseCaseProvider;
  }

  @Override
  public AttendanceCheckInUseCase get() {
    // This factory caches neither dependency. A fresh UploadImagesUseCase arrives on each call
    // only if its provider builds one.
    return newInstance(attendanceRepositoryProvider.get(), uploadImagesUseCaseProvider.get());
  }

  public static AttendanceCheckInUseCase_Factory create(
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<UploadImagesUseCase> uploadImagesUseCaseProvider) {
    return new AttendanceCheckInUseCase_Factory(attendanceRepositoryProvider, uploadImagesUseCaseProvider);
  }

  public static AttendanceCheckInUseCase newInstance(AttendanceRepository attendanceRepository,
      UploadImagesUseCase uploadImagesUseCase) {
    return new AttendanceCheckInUseCase(attendanceRepository, uploadImagesUseCase);
  }
}
