/*
 * Declares the hook a Dagger component implements to fill a MessagingService's injected fields.
 */
package com.weltanor.driver.firebase;

public interface MessagingService_GeneratedInjector {
  void injectMessagingService(MessagingService messagingService);
}
