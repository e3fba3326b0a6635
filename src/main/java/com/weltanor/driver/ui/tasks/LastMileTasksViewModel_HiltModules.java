/*
 * Registers LastMileTasksViewModel for view model lookup. KeyModule adds its fully qualified class
 * name to a key set, and BindsModule puts the view model into a map under that same string.
 */
package com.weltanor.driver.ui.tasks;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LastMileTasksViewModel_HiltModules {
  private LastMileTasksViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds, or the key set entry and the map entry no
      // longer match.
      return "com.weltanor.driver.ui.tasks.LastMileTasksViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.weltanor.driver.ui.tasks.LastMileTasksViewModel")
    public abstract ViewModel binds(LastMileTasksViewModel viewModel);
  }
}
