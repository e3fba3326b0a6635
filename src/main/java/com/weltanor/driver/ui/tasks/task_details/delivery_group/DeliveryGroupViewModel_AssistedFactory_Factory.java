/*
 * Supplies DeliveryGroupViewModel_AssistedFactory, which has no dependencies, so create() returns
 * one shared Factory held in a nested holder class instead of building a new one each time.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group;

import dagger.internal.Factory;

public final class DeliveryGroupViewModel_AssistedFactory_Factory implements Factory<DeliveryGroupViewModel_AssistedFactory> {
  @Override
  public DeliveryGroupViewModel_AssistedFactory get() {
    // Builds a new assisted factory on each get() call, even though the Factory itself is shared.
    return newInstance();
  }

  public static DeliveryGroupViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryGroupViewModel_AssistedFactory newInstance() {
    return new DeliveryGroupViewModel_AssistedFactory();
  }

  /**
   * Under the JVM's class initialization rules, INSTANCE is created only when this holder is first
   * used, which happens on the first create() call.
   */
  private static final class InstanceHolder {
    private static final DeliveryGroupViewModel_AssistedFactory_Factory INSTANCE = new DeliveryGroupViewModel_AssistedFactory_Factory();
  }
}
