/*
 * Registers AttendanceDetailViewModel with Hilt's view model lookup. BindsModule binds the
 * instance into the ViewModel map under its qualified class name, and KeyModule contributes the
 * same name to the key set. Both string literals must stay identical, and the private constructors
 * keep these holder classes from being instantiated.
 */
package com.weltanor.driver.ui.attendance.attendance_detail;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AttendanceDetailViewModel_HiltModules {
  private AttendanceDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.weltanor.driver.ui.attendance.attendance_detail.AttendanceDetailViewModel")
    public abstract ViewModel binds(AttendanceDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.weltanor.driver.ui.attendance.attendance_detail.AttendanceDetailViewModel";
    }
  }
}
