/*
 * Registers DutyConfirmationViewModel with Hilt's view-model lookup through two Dagger modules
 * sharing one class-name string: KeyModule contributes the name to a key set, and BindsModule maps
 * that same name to the view model binding.
 */
package com.weltanor.driver.ui.duty_confirmation;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DutyConfirmationViewModel_HiltModules {
  private DutyConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey below exactly, or the key-set entry and the map entry will not
      // correspond.
      return "com.weltanor.driver.ui.duty_confirmation.DutyConfirmationViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injectable DutyConfirmationViewModel into the ViewModel map under its class name,
     * so Hilt can construct it by that key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.weltanor.driver.ui.duty_confirmation.DutyConfirmationViewModel")
    public abstract ViewModel binds(DutyConfirmationViewModel vm);
  }
}
