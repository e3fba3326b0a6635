/*
 * Exposes ReturnTaskViewModel_AssistedFactory as a Dagger Factory. create always returns one
 * shared instance of this factory, built on first use through the holder class. get and
 * newInstance build a new assisted factory on every call.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task;

import dagger.internal.Factory;

public final class ReturnTaskViewModel_AssistedFactory_Factory implements Factory<ReturnTaskViewModel_AssistedFactory> {
  @Override
  public ReturnTaskViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static ReturnTaskViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReturnTaskViewModel_AssistedFactory newInstance() {
    return new ReturnTaskViewModel_AssistedFactory();
  }

  private static final class InstanceHolder {
    private static final ReturnTaskViewModel_AssistedFactory_Factory INSTANCE = new ReturnTaskViewModel_AssistedFactory_Factory();
  }
}
