/*
 * Supplies the view model key string from KeyModule as an injectable dependency, through one
 * shared factory instance.
 */
package com.weltanor.driver.ui.tasks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LastMileTasksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LastMileTasksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result from KeyModule.provide with an exception instead of passing it on.
    return Preconditions.checkNotNullFromProvides(LastMileTasksViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built the first time InstanceHolder is loaded, which only create triggers, so the single
     * instance is created lazily.
     */
    private static final LastMileTasksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LastMileTasksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
