/*
 * Supplies the key string from RequestCheckInViewModel_HiltModules.KeyModule as a Dagger Factory.
 * The factory is stateless, so create returns a single shared instance, built lazily through the
 * InstanceHolder idiom. get delegates to the static provide.
 */
package com.weltanor.driver.ui.attendance.request_check_in;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RequestCheckInViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RequestCheckInViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(RequestCheckInViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RequestCheckInViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestCheckInViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
