/*
 * Declares the hook through which a component injects a NotificationHandlerActivity's fields.
 */
package com.weltanor.driver.ui.notification_handler;

public interface NotificationHandlerActivity_GeneratedInjector {
  void injectNotificationHandlerActivity(NotificationHandlerActivity notificationHandlerActivity);
}
