/*
 * Hands out the RegistrationFormViewModel key string through one shared factory object. create
 * returns the holder's instance, and both get and the static provide fetch the string from
 * KeyModule.
 */
package com.weltanor.driver.ui.registration.registration_form;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegistrationFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide ever returns null, so callers never
    // receive a null key.
    return Preconditions.checkNotNullFromProvides(RegistrationFormViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared instance until create first reads INSTANCE. The
   * JVM's class-initialization rules make this lazy setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final RegistrationFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegistrationFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
