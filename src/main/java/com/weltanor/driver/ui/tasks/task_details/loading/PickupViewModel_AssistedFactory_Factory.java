/*
 * Supplies PickupViewModel_AssistedFactory objects, which need no dependencies; create returns one
 * shared instance of this factory, while get() builds a new assisted factory on each call.
 */
package com.weltanor.driver.ui.tasks.task_details.loading;

import dagger.internal.Factory;

public final class PickupViewModel_AssistedFactory_Factory implements Factory<PickupViewModel_AssistedFactory> {
  @Override
  public PickupViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static PickupViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PickupViewModel_AssistedFactory newInstance() {
    return new PickupViewModel_AssistedFactory();
  }

  /**
   * Loaded on first access to INSTANCE, so the shared instance is built lazily and only once, by
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final PickupViewModel_AssistedFactory_Factory INSTANCE = new PickupViewModel_AssistedFactory_Factory();
  }
}
