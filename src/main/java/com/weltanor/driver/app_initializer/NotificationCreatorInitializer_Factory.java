/*
 * Supplies NotificationCreatorInitializer instances through Dagger's Factory interface. Each one
 * is built around a NotificationCreator taken from the stored provider at call time.
 */
package com.weltanor.driver.app_initializer;

import com.weltanor.driver.firebase.NotificationCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationCreatorInitializer_Factory implements Factory<NotificationCreatorInitializer> {
  private final Provider<NotificationCreator> notificationCreatorProvider;

  public NotificationCreatorInitializer_Factory(
      Provider<NotificationCreator> notificationCreatorProvider) {
    this.notificationCreatorProvider = notificationCreatorProvider;
  }

  @Override
  public NotificationCreatorInitializer get() {
    // The provider is consulted on every get, so the provider, not this class, decides whether
    // NotificationCreator is shared. The initializer itself is always new.
    return newInstance(notificationCreatorProvider.get());
  }

  public static NotificationCreatorInitializer_Factory create(
      Provider<NotificationCreator> notificationCreatorProvider) {
    return new NotificationCreatorInitializer_Factory(notificationCreatorProvider);
  }

  public static NotificationCreatorInitializer newInstance(
      NotificationCreator notificationCreator) {
    return new NotificationCreatorInitializer(notificationCreator);
  }
}
