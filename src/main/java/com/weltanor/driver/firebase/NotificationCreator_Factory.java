/*
 * Dagger factory that builds a NotificationCreator by calling its no-argument constructor and
 * needs no dependencies.
 */
package com.weltanor.driver.firebase;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCreator_Factory implements Factory<NotificationCreator> {
  @Override
  public NotificationCreator get() {
    // Nothing is cached here, so every get returns a new NotificationCreator.
    return newInstance();
  }

  // The factory holds no state, so one shared instance serves every caller; the holder class
  // defers creating it until the first call.
  public static NotificationCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationCreator newInstance() {
    return new NotificationCreator();
  }

  private static final class InstanceHolder {
    private static final NotificationCreator_Factory INSTANCE = new NotificationCreator_Factory();
  }
}
