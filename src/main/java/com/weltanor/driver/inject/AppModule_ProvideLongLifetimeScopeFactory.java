/*
 * Dagger factory that obtains a CoroutineScope from AppModule.provideLongLifetimeScope and fails
 * fast if the module returns null.
 */
package com.weltanor.driver.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideLongLifetimeScopeFactory implements Factory<CoroutineScope> {
  private final AppModule module;

  public AppModule_ProvideLongLifetimeScopeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideLongLifetimeScope(module);
  }

  public static AppModule_ProvideLongLifetimeScopeFactory create(AppModule module) {
    return new AppModule_ProvideLongLifetimeScopeFactory(module);
  }

  public static CoroutineScope provideLongLifetimeScope(AppModule module) {
    // Each call goes back to the module, so whether callers share one scope depends on AppModule
    // and the component bindings, not on this class.
    return Preconditions.checkNotNullFromProvides(module.provideLongLifetimeScope());
  }
}
