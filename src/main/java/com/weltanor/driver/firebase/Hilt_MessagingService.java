/*
 * Injects the Firebase messaging service from a Hilt service component at creation, so its fields
 * are set before any message callback runs. The component manager is made lazily and shared by
 * componentManager and generatedComponent.
 */
package com.weltanor.driver.firebase;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Hand-written Hilt base (the Hilt Gradle plugin is absent): injects MessagingService in onCreate. */
public abstract class Hilt_MessagingService extends com.google.firebase.messaging.FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private ServiceComponentManager componentManager;
  private boolean injected;

  @Override public void onCreate() {
    // The flag keeps injection to one pass per instance.
    if (!injected) {
      injected = true;
      ((MessagingService_GeneratedInjector) generatedComponent()).injectMessagingService((MessagingService) this);
    }
    super.onCreate();
  }

  @Override public final synchronized ServiceComponentManager componentManager() {
    if (componentManager == null) componentManager = new ServiceComponentManager(this);
    return componentManager;
  }

  @Override public final Object generatedComponent() { return componentManager().generatedComponent(); }
}
