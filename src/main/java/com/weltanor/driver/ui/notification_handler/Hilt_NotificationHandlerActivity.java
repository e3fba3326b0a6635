/*
 * Injects the notification handler activity as soon as its context becomes available. The
 * constructor registers a listener that calls inject, and inject obtains the activity component
 * from a lazily built manager. The default view-model factory is wrapped so Hilt view models come
 * from the same component.
 */
package com.weltanor.driver.ui.notification_handler;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Hand-written Hilt base (the Hilt Gradle plugin is absent): injects NotificationHandlerActivity before onCreate. */
public abstract class Hilt_NotificationHandlerActivity extends androidx.appcompat.app.AppCompatActivity implements GeneratedComponentManagerHolder {
  private ActivityComponentManager componentManager;
  private boolean injected;

  /**
   * ComponentActivity fires this listener inside onCreate, so fields are set before code that
   * follows super.onCreate in the subclass.
   */
  protected Hilt_NotificationHandlerActivity() { addOnContextAvailableListener(context -> inject()); }

  @Override public final synchronized ActivityComponentManager componentManager() {
    // Synchronized lazy creation keeps a single manager per activity.
    if (componentManager == null) componentManager = new ActivityComponentManager(this);
    return componentManager;
  }

  @Override public final Object generatedComponent() { return componentManager().generatedComponent(); }

  protected void inject() {
    if (!injected) {
      // Raised before injecting so a second listener callback or a nested call does nothing; the
      // cast requires a NotificationHandlerActivity.
      injected = true;
      ((NotificationHandlerActivity_GeneratedInjector) generatedComponent()).injectNotificationHandlerActivity((NotificationHandlerActivity) this);
    }
  }

  @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Uses the activity variant, so Hilt view models are scoped to this activity.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
