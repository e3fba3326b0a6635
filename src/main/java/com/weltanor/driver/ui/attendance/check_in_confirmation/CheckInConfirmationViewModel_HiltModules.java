/*
 * Registers CheckInConfirmationViewModel with Hilt's view model lookup in two parts. BindsModule
 * puts the view model into the ViewModel map under its fully qualified class name. KeyModule adds
 * that same name to the key set. The two strings must match exactly, because they name the same
 * view model in the map and in the key set.
 */
package com.weltanor.driver.ui.attendance.check_in_confirmation;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CheckInConfirmationViewModel_HiltModules {
  private CheckInConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.weltanor.driver.ui.attendance.check_in_confirmation.CheckInConfirmationViewModel")
    public abstract ViewModel binds(CheckInConfirmationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.weltanor.driver.ui.attendance.check_in_confirmation.CheckInConfirmationViewModel";
    }
  }
}
