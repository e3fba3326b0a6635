/*
 * Produces ExtendReturnAnalytics instances for Dagger: get reads the stored provider on each call,
 * and the resulting AppAnalytics goes straight into the constructor through newInstance.
 */
package com.weltanor.driver.app_analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtendReturnAnalytics_Factory implements Factory<ExtendReturnAnalytics> {
  private final Provider<AppAnalytics> appAnalyticsProvider;

  public ExtendReturnAnalytics_Factory(Provider<AppAnalytics> appAnalyticsProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public ExtendReturnAnalytics get() {
    return newInstance(appAnalyticsProvider.get());
  }

  public static ExtendReturnAnalytics_Factory create(Provider<AppAnalytics> appAnalyticsProvider) {
    return new ExtendReturnAnalytics_Factory(appAnalyticsProvider);
  }

  /**
   * Lets callers that already hold an AppAnalytics build the object without going through a
   * provider.
   */
  public static ExtendReturnAnalytics newInstance(AppAnalytics appAnalytics) {
    return new ExtendReturnAnalytics(appAnalytics);
  }
}
