/*
 * Builds LastMileTasksViewModel objects for dependency injection. Twelve providers, one for each
 * view model constructor dependency, are passed once through create or the constructor and kept in
 * final fields. Each call to get asks every provider for a value and passes the results, in a
 * fixed order, to newInstance. newInstance calls the view model constructor, so every get returns
 * a new view model. newInstance can also be called directly by code that already holds the
 * dependencies.
 */
package com.weltanor.driver.ui.tasks;

import com.weltanor.domain.attendance.GetAttendanceUseCase;
import com.weltanor.domain.continuous_delivery_request.GetContinuousDeliveryRequestStatusUseCase;
import com.weltanor.domain.duty_confirmation.GetDriverConfirmationConfigUseCase;
import com.weltanor.domain.duty_confirmation.GetDriverConfirmationUseCase;
import com.weltanor.domain.task_details.delivery.GetSkipDeliveryRequestUseCase;
import com.weltanor.domain.task_details.return_task.GetExtendReturnTaskInfoUseCase;
import com.weltanor.domain.tasks.GetLastMileTasksUseCase;
import com.weltanor.domain.tasks.ShouldShowDeliveryPriorityDialogUseCase;
import com.weltanor.driver.app_analytics.AttendanceAnalytics;
import com.weltanor.driver.app_analytics.AvailabilityConfirmationAnalytics;
import com.weltanor.driver.app_analytics.ExtendReturnAnalytics;
import com.weltanor.driver.app_analytics.TaskListAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, never resolved dependencies, so no use case or analytics object exists
 * until get is called.
 */
public final class LastMileTasksViewModel_Factory implements Factory<LastMileTasksViewModel> {
  /**
   * The six use-case providers come first and the four analytics providers follow them; this order
   * mirrors the parameters of newInstance.
   */
  private final Provider<GetAttendanceUseCase> getAttendanceUseCaseProvider;

  private final Provider<GetLastMileTasksUseCase> getLastMileTasksUseCaseProvider;

  private final Provider<GetSkipDeliveryRequestUseCase> getSkipDeliveryRequestUseCaseProvider;

  private final Provider<ShouldShowDeliveryPriorityDialogUseCase> shouldShowDeliveryPriorityDialogUseCaseProvider;

  private final Provider<GetContinuousDeliveryRequestStatusUseCase> getContinuousDeliveryRequestStatusUseCaseProvider;

  private final Provider<GetExtendReturnTaskInfoUseCase> getExtendReturnTaskInfoUseCaseProvider;

  /**
   * The analytics providers take positions seven to ten in every argument list of this class.
   */
  private final Provider<AvailabilityConfirmationAnalytics> availabilityConfirmationAnalyticsProvider;

  private final Provider<AttendanceAnalytics> attendanceAnalyticsProvider;

  private final Provider<TaskListAnalytics> taskListAnalyticsProvider;

  private final Provider<ExtendReturnAnalytics> extendReturnAnalyticsProvider;

  /**
   * The two driver confirmation providers take positions eleven and twelve, after the analytics
   * ones, even though they supply use cases.
   */
  private final Provider<GetDriverConfirmationUseCase> getDriverConfirmationUseCaseProvider;

  private final Provider<GetDriverConfirmationConfigUseCase> getDriverConfirmationConfigUseCaseProvider;

  public LastMileTasksViewModel_Factory(
      Provider<GetAttendanceUseCase> getAttendanceUseCaseProvider,
      Provider<GetLastMileTasksUseCase> getLastMileTasksUseCaseProvider,
      Provider<GetSkipDeliveryRequestUseCase> getSkipDeliveryRequestUseCaseProvider,
      Provider<ShouldShowDeliveryPriorityDialogUseCase> shouldShowDeliveryPriorityDialogUseCaseProvider,
      Provider<GetContinuousDeliveryRequestStatusUseCase> getContinuousDeliveryRequestStatusUseCaseProvider,
      Provider<GetExtendReturnTaskInfoUseCase> getExtendReturnTaskInfoUseCaseProvider,
      Provider<AvailabilityConfirmationAnalytics> availabilityConfirmationAnalyticsProvider,
      Provider<AttendanceAnalytics> attendanceAnalyticsProvider,
      Provider<TaskListAnalytics> taskListAnalyticsProvider,
      Provider<ExtendReturnAnalytics> extendReturnAnalyticsProvider,
      Provider<GetDriverConfirmationUseCase> getDriverConfirmationUseCaseProvider,
      Provider<GetDriverConfirmationConfigUseCase> getDriverConfirmationConfigUseCaseProvider) {
    // Only stores the providers without calling them; a null provider is accepted here and would
    // show up as a NullPointerException the first time get runs.
    this.getAttendanceUseCaseProvider = getAttendanceUseCaseProvider;
    this.getLastMileTasksUseCaseProvider = getLastMileTasksUseCaseProvider;
    this.getSkipDeliveryRequestUseCaseProvider = getSkipDeliveryRequestUseCaseProvider;
    this.shouldShowDeliveryPriorityDialogUseCaseProvider = shouldShowDeliveryPriorityDialogUseCaseProvider;
    this.getContinuousDeliveryRequestStatusUseCaseProvider = getContinuousDeliveryRequestStatusUseCaseProvider;
    this.getExtendReturnTaskInfoUseCaseProvider = getExtendReturnTaskInfoUseCaseProvider;
    this.availabilityConfirmationAnalyticsProvider = availabilityConfirmationAnalyticsProvider;
    this.attendanceAnalyticsProvider = attendanceAnalyticsProvider;
    this.taskListAnalyticsProvider = taskListAnalyticsProvider;
    this.extendReturnAnalyticsProvider = extendReturnAnalyticsProvider;
    this.getDriverConfirmationUseCaseProvider = getDriverConfirmationUseCaseProvider;
    this.getDriverConfirmationConfigUseCaseProvider = getDriverConfirmationConfigUseCaseProvider;
  }

  /**
   * Resolves the twelve dependencies left to right, as Java evaluates arguments, then builds the
   * view model; calling get twice asks each provider twice and returns two distinct view models.
   */
  @Override
  public LastMileTasksViewModel get() {
    // If any provider throws, the providers after it are not called and no view model is created;
    // the exception reaches the caller of get.
    return newInstance(getAttendanceUseCaseProvider.get(), getLastMileTasksUseCaseProvider.get(), getSkipDeliveryRequestUseCaseProvider.get(), shouldShowDeliveryPriorityDialogUseCaseProvider.get(), getContinuousDeliveryRequestStatusUseCaseProvider.get(), getExtendReturnTaskInfoUseCaseProvider.get(), availabilityConfirmationAnalyticsProvider.get(), attendanceAnalyticsProvider.get(), taskListAnalyticsProvider.get(), extendReturnAnalyticsProvider.get(), getDriverConfirmationUseCaseProvider.get(), getDriverConfirmationConfigUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory on each call, passing the
   * twelve providers through unchanged and in the same order.
   */
  public static LastMileTasksViewModel_Factory create(
      Provider<GetAttendanceUseCase> getAttendanceUseCaseProvider,
      Provider<GetLastMileTasksUseCase> getLastMileTasksUseCaseProvider,
      Provider<GetSkipDeliveryRequestUseCase> getSkipDeliveryRequestUseCaseProvider,
      Provider<ShouldShowDeliveryPriorityDialogUseCase> shouldShowDeliveryPriorityDialogUseCaseProvider,
      Provider<GetContinuousDeliveryRequestStatusUseCase> getContinuousDeliveryRequestStatusUseCaseProvider,
      Provider<GetExtendReturnTaskInfoUseCase> getExtendReturnTaskInfoUseCaseProvider,
      Provider<AvailabilityConfirmationAnalytics> availabilityConfirmationAnalyticsProvider,
      Provider<AttendanceAnalytics> attendanceAnalyticsProvider,
      Provider<TaskListAnalytics> taskListAnalyticsProvider,
      Provider<ExtendReturnAnalytics> extendReturnAnalyticsProvider,
      Provider<GetDriverConfirmationUseCase> getDriverConfirmationUseCaseProvider,
      Provider<GetDriverConfirmationConfigUseCase> getDriverConfirmationConfigUseCaseProvider) {
    return new LastMileTasksViewModel_Factory(getAttendanceUseCaseProvider, getLastMileTasksUseCaseProvider, getSkipDeliveryRequestUseCaseProvider, shouldShowDeliveryPriorityDialogUseCaseProvider, getContinuousDeliveryRequestStatusUseCaseProvider, getExtendReturnTaskInfoUseCaseProvider, availabilityConfirmationAnalyticsProvider, attendanceAnalyticsProvider, taskListAnalyticsProvider, extendReturnAnalyticsProvider, getDriverConfirmationUseCaseProvider, getDriverConfirmationConfigUseCaseProvider);
  }

  /**
   * Skips the providers: callers pass already-resolved objects, which go straight to the
   * LastMileTasksViewModel constructor.
   */
  public static LastMileTasksViewModel newInstance(GetAttendanceUseCase getAttendanceUseCase,
      GetLastMileTasksUseCase getLastMileTasksUseCase,
      GetSkipDeliveryRequestUseCase getSkipDeliveryRequestUseCase,
      ShouldShowDeliveryPriorityDialogUseCase shouldShowDeliveryPriorityDialogUseCase,
      GetContinuousDeliveryRequestStatusUseCase getContinuousDeliveryRequestStatusUseCase,
      GetExtendReturnTaskInfoUseCase getExtendReturnTaskInfoUseCase,
      AvailabilityConfirmationAnalytics availabilityConfirmationAnalytics,
      AttendanceAnalytics attendanceAnalytics, TaskListAnalytics taskListAnalytics,
      ExtendReturnAnalytics extendReturnAnalytics,
      GetDriverConfirmationUseCase getDriverConfirmationUseCase,
      GetDriverConfirmationConfigUseCase getDriverConfirmationConfigUseCase) {
    // Both get and the view model constructor depend on this argument order. Adding, removing or
    // reordering a constructor parameter means changing this call, the call in get, create, the
    // constructor and the fields together.
    return new LastMileTasksViewModel(getAttendanceUseCase, getLastMileTasksUseCase, getSkipDeliveryRequestUseCase, shouldShowDeliveryPriorityDialogUseCase, getContinuousDeliveryRequestStatusUseCase, getExtendReturnTaskInfoUseCase, availabilityConfirmationAnalytics, attendanceAnalytics, taskListAnalytics, extendReturnAnalytics, getDriverConfirmationUseCase, getDriverConfirmationConfigUseCase);
  }
}
