/*
 * Supplies NotificationCreator through AppModule.provideNotificationCreator, while
 * NotificationCreator_Factory calls the constructor directly. Which of the two a component uses
 * depends on its bindings.
 */
package com.weltanor.driver.inject;

import com.weltanor.driver.firebase.NotificationCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideNotificationCreatorFactory implements Factory<NotificationCreator> {
  private final AppModule module;

  public AppModule_ProvideNotificationCreatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NotificationCreator get() {
    return provideNotificationCreator(module);
  }

  public static AppModule_ProvideNotificationCreatorFactory create(AppModule module) {
    return new AppModule_ProvideNotificationCreatorFactory(module);
  }

  public static NotificationCreator provideNotificationCreator(AppModule module) {
    // Whatever the module returns is passed through unchanged unless it is null, in which case
    // checkNotNullFromProvides throws.
    return Preconditions.checkNotNullFromProvides(module.provideNotificationCreator());
  }
}
