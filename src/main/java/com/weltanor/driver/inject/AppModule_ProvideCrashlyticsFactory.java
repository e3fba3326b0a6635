/*
 * Dagger factory that supplies FirebaseCrashlytics by asking AppModule.provideCrashlytics and
 * rejecting a null result.
 */
package com.weltanor.driver.inject;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  private final AppModule module;

  public AppModule_ProvideCrashlyticsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCrashlytics get() {
    return provideCrashlytics(module);
  }

  public static AppModule_ProvideCrashlyticsFactory create(AppModule module) {
    return new AppModule_ProvideCrashlyticsFactory(module);
  }

  public static FirebaseCrashlytics provideCrashlytics(AppModule module) {
    // The module is asked anew on every call, and a null reply makes checkNotNullFromProvides
    // throw.
    return Preconditions.checkNotNullFromProvides(module.provideCrashlytics());
  }
}
