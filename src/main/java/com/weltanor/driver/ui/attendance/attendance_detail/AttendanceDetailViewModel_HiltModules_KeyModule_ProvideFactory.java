/*
 * Supplies KeyModule's AttendanceDetailViewModel key string through a factory. create always
 * returns one shared instance, held in a nested class and built lazily on first access. get and
 * provide both return KeyModule's string after a null check that throws if provide yields null.
 */
package com.weltanor.driver.ui.attendance.attendance_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttendanceDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AttendanceDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AttendanceDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AttendanceDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AttendanceDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
