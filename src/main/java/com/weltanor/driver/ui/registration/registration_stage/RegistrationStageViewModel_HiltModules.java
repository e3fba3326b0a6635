/*
 * Supplies two Dagger modules that must use the same key string. BindsModule puts
 * RegistrationStageViewModel into Hilt's view model map under that key, and KeyModule adds the
 * same string to Hilt's key set.
 */
package com.weltanor.driver.ui.registration.registration_stage;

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
public final class RegistrationStageViewModel_HiltModules {
  private RegistrationStageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.weltanor.driver.ui.registration.registration_stage.RegistrationStageViewModel")
    public abstract ViewModel binds(RegistrationStageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.weltanor.driver.ui.registration.registration_stage.RegistrationStageViewModel";
    }
  }
}
