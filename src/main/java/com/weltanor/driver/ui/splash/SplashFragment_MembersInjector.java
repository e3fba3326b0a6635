/*
 * Sets SplashFragment's crashlytics field from a provider. injectMembers resolves a
 * FirebaseCrashlytics and passes it to the static injectCrashlytics, which assigns the field
 * directly, so that field must be visible from this package.
 */
package com.weltanor.driver.ui.splash;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  public SplashFragment_MembersInjector(Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new SplashFragment_MembersInjector(crashlyticsProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    injectCrashlytics(instance, crashlyticsProvider.get());
  }

  public static void injectCrashlytics(SplashFragment instance, FirebaseCrashlytics crashlytics) {
    // Replaces whatever value the field held before this assignment.
    instance.crashlytics = crashlytics;
  }
}
