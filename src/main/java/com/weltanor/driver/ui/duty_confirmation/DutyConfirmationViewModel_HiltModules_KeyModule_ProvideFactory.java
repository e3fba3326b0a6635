/*
 * Exposes KeyModule.provide as a Dagger Factory of String for the DutyConfirmationViewModel key.
 * One stateless instance is shared through a holder class that loads on first use.
 */
package com.weltanor.driver.ui.duty_confirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DutyConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DutyConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every create call returns the same instance, since the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, because a provided value
    // must not be null.
    return Preconditions.checkNotNullFromProvides(DutyConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DutyConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DutyConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
