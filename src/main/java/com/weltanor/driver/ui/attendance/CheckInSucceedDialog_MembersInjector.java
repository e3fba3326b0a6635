/*
 * Fills CheckInSucceedDialog's attendanceAnalytics field. injectMembers asks the stored provider
 * for a value on each call and passes it to the static setter, which writes the field directly and
 * can be used on its own with an existing instance.
 */
package com.weltanor.driver.ui.attendance;

import com.weltanor.driver.app_analytics.AttendanceAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInSucceedDialog_MembersInjector implements MembersInjector<CheckInSucceedDialog> {
  private final Provider<AttendanceAnalytics> attendanceAnalyticsProvider;

  public CheckInSucceedDialog_MembersInjector(
      Provider<AttendanceAnalytics> attendanceAnalyticsProvider) {
    this.attendanceAnalyticsProvider = attendanceAnalyticsProvider;
  }

  public static MembersInjector<CheckInSucceedDialog> create(
      Provider<AttendanceAnalytics> attendanceAnalyticsProvider) {
    return new CheckInSucceedDialog_MembersInjector(attendanceAnalyticsProvider);
  }

  @Override
  public void injectMembers(CheckInSucceedDialog instance) {
    injectAttendanceAnalytics(instance, attendanceAnalyticsProvider.get());
  }

  public static void injectAttendanceAnalytics(CheckInSucceedDialog instance,
      AttendanceAnalytics attendanceAnalytics) {
    // Plain field assignment, so the field must be visible from this package, and repeated
    // injection overwrites the earlier value.
    instance.attendanceAnalytics = attendanceAnalytics;
  }
}
