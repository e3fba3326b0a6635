/*
 * Supplies two Dagger modules tied together by one key string. BindsModule binds
 * RegistrationSummaryViewModel into Hilt's view model map under that key, and KeyModule
 * contributes the same string to Hilt's key set.
 */
package com.weltanor.driver.ui.registration.registration_summary;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers the view model with Hilt, keyed by its class name.
 */
public final class RegistrationSummaryViewModel_HiltModules {
  private RegistrationSummaryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.weltanor.driver.ui.registration.registration_summary.RegistrationSummaryViewModel")
    public abstract ViewModel binds(RegistrationSummaryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.weltanor.driver.ui.registration.registration_summary.RegistrationSummaryViewModel";
    }
  }
}
