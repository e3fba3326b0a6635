/*
 * Builds RequestCheckInViewModel instances for Dagger from three providers: a use case for
 * attendance request reason tags, a use case that requests attendance, and attendance analytics.
 * Each call to get resolves all three providers anew and hands the values to newInstance.
 * newInstance is the only place the view model constructor is called. create only stores the
 * providers, so nothing is resolved until get runs.
 */
package com.weltanor.driver.ui.attendance.request_check_in;

import com.weltanor.domain.attendance.GetDriverAttendanceRequestReasonTagsUseCase;
import com.weltanor.domain.attendance.RequestAttendanceUseCase;
import com.weltanor.driver.app_analytics.AttendanceAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RequestCheckInViewModel_Factory implements Factory<RequestCheckInViewModel> {
  private final Provider<GetDriverAttendanceRequestReasonTagsUseCase> getDriverAttendanceRequestReasonTagsUseCaseProvider;

  private final Provider<RequestAttendanceUseCase> requestAttendanceUseCaseProvider;

  private final Provider<AttendanceAnalytics> attendanceAnalyticsProvider;

  public RequestCheckInViewModel_Factory(
      Provider<GetDriverAttendanceRequestReasonTagsUseCase> getDriverAttendanceRequestReasonTagsUseCaseProvider,
      Provider<RequestAttendanceUseCase> requestAttendanceUseCaseProvider,
      Provider<AttendanceAnalytics> attendanceAnalyticsProvider) {
    // The fields are final and set once, and the factory keeps no other state, so one instance can
    // serve any number of get calls.
    this.getDriverAttendanceRequestReasonTagsUseCaseProvider = getDriverAttendanceRequestReasonTagsUseCaseProvider;
    this.requestAttendanceUseCaseProvider = requestAttendanceUseCaseProvider;
    this.attendanceAnalyticsProvider = attendanceAnalyticsProvider;
  }

  @Override
  public RequestCheckInViewModel get() {
    // Whether a dependency is new or shared on each get depends on how its provider is scoped.
    // This factory adds no caching.
    return newInstance(getDriverAttendanceRequestReasonTagsUseCaseProvider.get(), requestAttendanceUseCaseProvider.get(), attendanceAnalyticsProvider.get());
  }

  public static RequestCheckInViewModel_Factory create(
      Provider<GetDriverAttendanceRequestReasonTagsUseCase> getDriverAttendanceRequestReasonTagsUseCaseProvider,
      Provider<RequestAttendanceUseCase> requestAttendanceUseCaseProvider,
      Provider<AttendanceAnalytics> attendanceAnalyticsProvider) {
    return new RequestCheckInViewModel_Factory(getDriverAttendanceRequestReasonTagsUseCaseProvider, requestAttendanceUseCaseProvider, attendanceAnalyticsProvider);
  }

  public static RequestCheckInViewModel newInstance(
      GetDriverAttendanceRequestReasonTagsUseCase getDriverAttendanceRequestReasonTagsUseCase,
      RequestAttendanceUseCase requestAttendanceUseCase,
      AttendanceAnalytics analytics) {
    // Public and static so a caller that already holds resolved dependencies can build the view
    // model without any Provider.
    return new RequestCheckInViewModel(getDriverAttendanceRequestReasonTagsUseCase, requestAttendanceUseCase, analytics);
  }
}
