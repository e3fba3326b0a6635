/*
 * Supplies the key string from CheckInConfirmationViewModel_HiltModules.KeyModule as a Dagger
 * Factory. The factory holds no state, so create returns one shared instance, built lazily through
 * the InstanceHolder idiom. get simply delegates to the static provide.
 */
package com.weltanor.driver.ui.attendance.check_in_confirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckInConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CheckInConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(CheckInConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CheckInConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckInConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
