/*
 * Builds AttendanceAnalytics objects for Dagger's Factory interface, pulling the AppAnalytics
 * dependency from a provider each time one is requested.
 */
package com.weltanor.driver.app_analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceAnalytics_Factory implements Factory<AttendanceAnalytics> {
  private final Provider<AppAnalytics> appAnalyticsProvider;

  public AttendanceAnalytics_Factory(Provider<AppAnalytics> appAnalyticsProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public AttendanceAnalytics get() {
    // Asks the provider on every call and returns a fresh AttendanceAnalytics; this class itself
    // caches nothing.
    return newInstance(appAnalyticsProvider.get());
  }

  public static AttendanceAnalytics_Factory create(Provider<AppAnalytics> appAnalyticsProvider) {
    return new AttendanceAnalytics_Factory(appAnalyticsProvider);
  }

  public static AttendanceAnalytics newInstance(AppAnalytics appAnalytics) {
    return new AttendanceAnalytics(appAnalytics);
  }
}
