/*
 * Injects the main activity from Hilt's activity component once its context is available, at most
 * once per instance, and supplies a view model factory that can build Hilt view models.
 */
package com.weltanor.driver.ui;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Hand-written Hilt base (the Hilt Gradle plugin is absent): injects MainActivity before onCreate. */
public abstract class Hilt_MainActivity extends androidx.appcompat.app.AppCompatActivity implements GeneratedComponentManagerHolder {
  private ActivityComponentManager componentManager;
  private boolean injected;

  /**
   * The listener fires inside ComponentActivity.onCreate, so injected fields are usable in the
   * subclass's onCreate after its super call.
   */
  protected Hilt_MainActivity() { addOnContextAvailableListener(context -> inject()); }

  @Override public final synchronized ActivityComponentManager componentManager() {
    if (componentManager == null) componentManager = new ActivityComponentManager(this);
    return componentManager;
  }

  @Override public final Object generatedComponent() { return componentManager().generatedComponent(); }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) this);
    }
  }

  /**
   * Wraps the default factory so Hilt-annotated view models come from the activity component and
   * all others fall back to the default.
   */
  @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
