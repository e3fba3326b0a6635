/*
 * Hands out DeliveryViewModel_AssistedFactory objects for injection; the factory itself is a
 * single instance created lazily through InstanceHolder.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery;

import dagger.internal.Factory;

public final class DeliveryViewModel_AssistedFactory_Factory implements Factory<DeliveryViewModel_AssistedFactory> {
  @Override
  public DeliveryViewModel_AssistedFactory get() {
    // Each get builds a new assisted factory instead of reusing an earlier one.
    return newInstance();
  }

  public static DeliveryViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryViewModel_AssistedFactory newInstance() {
    return new DeliveryViewModel_AssistedFactory();
  }

  private static final class InstanceHolder {
    private static final DeliveryViewModel_AssistedFactory_Factory INSTANCE = new DeliveryViewModel_AssistedFactory_Factory();
  }
}
