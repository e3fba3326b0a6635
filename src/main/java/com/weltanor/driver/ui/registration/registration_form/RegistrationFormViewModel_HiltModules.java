/*
 * Adds RegistrationFormViewModel to Hilt's view model lookup in two parts. BindsModule binds the
 * view model into a map under its fully qualified class name, and KeyModule contributes the same
 * name to a separate key set. Private constructors keep either holder from being instantiated.
 */
package com.weltanor.driver.ui.registration.registration_form;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegistrationFormViewModel_HiltModules {
  private RegistrationFormViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.weltanor.driver.ui.registration.registration_form.RegistrationFormViewModel")
    public abstract ViewModel binds(RegistrationFormViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey value in BindsModule word for word, since both refer to the same
      // view model entry.
      return "com.weltanor.driver.ui.registration.registration_form.RegistrationFormViewModel";
    }
  }
}
