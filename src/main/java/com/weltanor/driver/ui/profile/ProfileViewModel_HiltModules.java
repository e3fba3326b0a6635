/*
 * Registers ProfileViewModel with Hilt's view model lookup. BindsModule puts the view model into a
 * map keyed by its fully qualified class name, and KeyModule adds that same name to a key set.
 */
package com.weltanor.driver.ui.profile;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.weltanor.driver.ui.profile.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey value in BindsModule character for character, since both strings
      // name the same view model entry.
      return "com.weltanor.driver.ui.profile.ProfileViewModel";
    }
  }
}
