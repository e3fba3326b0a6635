/*
 * Lets a component supply AttendanceDetailFragment's injected fields through one method.
 */
package com.weltanor.driver.ui.attendance.attendance_detail;

public interface AttendanceDetailFragment_GeneratedInjector {
  void injectAttendanceDetailFragment(AttendanceDetailFragment attendanceDetailFragment);
}
