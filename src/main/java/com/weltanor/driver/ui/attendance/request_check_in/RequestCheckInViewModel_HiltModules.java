/*
 * Registers RequestCheckInViewModel with Hilt's view model lookup in two parts. BindsModule puts
 * the view model into the ViewModel map under its fully qualified class name. KeyModule
 * contributes that same name to the key set. Both strings must stay identical, because they name
 * the same view model in both places.
 */
package com.weltanor.driver.ui.attendance.request_check_in;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RequestCheckInViewModel_HiltModules {
  private RequestCheckInViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.weltanor.driver.ui.attendance.request_check_in.RequestCheckInViewModel")
    public abstract ViewModel binds(RequestCheckInViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.weltanor.driver.ui.attendance.request_check_in.RequestCheckInViewModel";
    }
  }
}
