/*
 * Builds CheckInConfirmationViewModel instances for Dagger from two providers: a check-in use case
 * and attendance analytics. Each call to get resolves both providers anew and passes the values to
 * newInstance. newInstance is the only place the view model constructor is called. create only
 * stores the given providers in a new factory, so nothing is resolved until get runs.
 */
package com.weltanor.driver.ui.attendance.check_in_confirmation;

import com.weltanor.domain.attendance.AttendanceCheckInUseCase;
import com.weltanor.driver.app_analytics.AttendanceAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckInConfirmationViewModel_Factory implements Factory<CheckInConfirmationViewModel> {
  private final Provider<AttendanceCheckInUseCase> attendanceCheckInUseCaseProvider;

  private final Provider<AttendanceAnalytics> attendanceAnalyticsProvider;

  public CheckInConfirmationViewModel_Factory(
      Provider<AttendanceCheckInUseCase> attendanceCheckInUseCaseProvider,
      Provider<AttendanceAnalytics> attendanceAnalyticsProvider) {
    this.attendanceCheckInUseCaseProvider = attendanceCheckInUseCaseProvider;
    this.attendanceAnalyticsProvider = attendanceAnalyticsProvider;
  }

  @Override
  public CheckInConfirmationViewModel get() {
    // Whether each get receives a new or a shared dependency depends on how each provider is
    // scoped. This factory adds no caching of its own.
    return newInstance(attendanceCheckInUseCaseProvider.get(), attendanceAnalyticsProvider.get());
  }

  public static CheckInConfirmationViewModel_Factory create(
      Provider<AttendanceCheckInUseCase> attendanceCheckInUseCaseProvider,
      Provider<AttendanceAnalytics> attendanceAnalyticsProvider) {
    return new CheckInConfirmationViewModel_Factory(attendanceCheckInUseCaseProvider, attendanceAnalyticsProvider);
  }

  public static CheckInConfirmationViewModel newInstance(
      AttendanceCheckInUseCase attendanceCheckInUseCase, AttendanceAnalytics analytics) {
    // Public and static so a caller that already holds resolved dependencies can build the view
    // model without any Provider.
    return new CheckInConfirmationViewModel(attendanceCheckInUseCase, analytics);
  }
}
