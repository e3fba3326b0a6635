/*
 * Wraps KeyModule's key string in a Dagger factory, reusing one instance that is created lazily.
 */
package com.weltanor.driver.ui.registration.registration_summary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegistrationSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if KeyModule.provide returns null, so
    // null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(RegistrationSummaryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loading this nested class on the first create call builds INSTANCE exactly once.
   */
  private static final class InstanceHolder {
    private static final RegistrationSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegistrationSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
