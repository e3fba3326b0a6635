/*
 * Creates AttendanceDetailViewModel instances from three providers. The constructor and create
 * only store them, while get resolves each provider once per call and passes the values to
 * newInstance, which invokes the view model constructor. Every get therefore returns a new view
 * model.
 */
package com.weltanor.driver.ui.attendance.attendance_detail;

import com.weltanor.domain.attendance.GetAttendanceDetailUseCase;
import com.weltanor.domain.attendance.UpdateAttendanceConfirmationUseCase;
import com.weltanor.driver.app_analytics.AttendanceAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceDetailViewModel_Factory implements Factory<AttendanceDetailViewModel> {
  private final Provider<GetAttendanceDetailUseCase> getAttendanceDetailUseCaseProvider;

  private final Provider<UpdateAttendanceConfirmationUseCase> updateAttendanceConfirmationUseCaseProvider;

  private final Provider<AttendanceAnalytics> attendanceAnalyticsProvider;

  /**
   * Stores the providers only, so no dependency is created until get runs.
   */
  public AttendanceDetailViewModel_Factory(
      Provider<GetAttendanceDetailUseCase> getAttendanceDetailUseCaseProvider,
      Provider<UpdateAttendanceConfirmationUseCase> updateAttendanceConfirmationUseCaseProvider,
      Provider<AttendanceAnalytics> attendanceAnalyticsProvider) {
    this.getAttendanceDetailUseCaseProvider = getAttendanceDetailUseCaseProvider;
    this.updateAttendanceConfirmationUseCaseProvider = updateAttendanceConfirmationUseCaseProvider;
    this.attendanceAnalyticsProvider = attendanceAnalyticsProvider;
  }

  @Override
  public AttendanceDetailViewModel get() {
    // Providers are resolved in parameter order, so if one throws, the later ones are not called
    // and no view model is created.
    return newInstance(getAttendanceDetailUseCaseProvider.get(), updateAttendanceConfirmationUseCaseProvider.get(), attendanceAnalyticsProvider.get());
  }

  /**
   * Returns a new factory each time, unlike the key factory in this package, which hands out one
   * shared instance.
   */
  public static AttendanceDetailViewModel_Factory create(
      Provider<GetAttendanceDetailUseCase> getAttendanceDetailUseCaseProvider,
      Provider<UpdateAttendanceConfirmationUseCase> updateAttendanceConfirmationUseCaseProvider,
      Provider<AttendanceAnalytics> attendanceAnalyticsProvider) {
    return new AttendanceDetailViewModel_Factory(getAttendanceDetailUseCaseProvider, updateAttendanceConfirmationUseCaseProvider, attendanceAnalyticsProvider);
  }

  /**
   * Usable without providers when the three dependencies are already resolved.
   */
  public static AttendanceDetailViewModel newInstance(
      GetAttendanceDetailUseCase getAttendanceDetailUseCase,
      UpdateAttendanceConfirmationUseCase updateAttendanceConfirmationUseCase,
      AttendanceAnalytics attendanceAnalytics) {
    return new AttendanceDetailViewModel(getAttendanceDetailUseCase, updateAttendanceConfirmationUseCase, attendanceAnalytics);
  }
}
