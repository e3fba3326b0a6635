/*
 * Supplies the application's dependency graph. componentManager holds a supplier that builds the
 * singleton component with this application as its context module. onCreate injects DriverApp from
 * that component before the platform's own onCreate runs.
 */
package com.weltanor.driver;

import android.app.Application;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Hand-written Hilt base for the application: builds the Dagger component and injects DriverApp. */
public abstract class Hilt_DriverApp extends Application implements GeneratedComponentManagerHolder {
  private boolean injected;
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> DaggerDriverApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_DriverApp.this))
          .build());

  @Override public final ApplicationComponentManager componentManager() { return componentManager; }

  @Override public final Object generatedComponent() { return componentManager.generatedComponent(); }

  @Override public void onCreate() {
    // The flag limits injection to a single pass, even if onCreate is called more than once.
    if (!injected) {
      injected = true;
      ((DriverApp_GeneratedInjector) generatedComponent()).injectDriverApp((DriverApp) this);
    }
    super.onCreate();
  }
}
