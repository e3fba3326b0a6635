/*
 * Wraps KeyModule.provide in a factory for the key string, and create always returns one shared
 * instance.
 */
package com.weltanor.driver.ui.continuous_delivery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContinuousDeliveryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContinuousDeliveryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the method returns null, so a null key fails here instead
    // of entering the set.
    return Preconditions.checkNotNullFromProvides(ContinuousDeliveryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ContinuousDeliveryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContinuousDeliveryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
