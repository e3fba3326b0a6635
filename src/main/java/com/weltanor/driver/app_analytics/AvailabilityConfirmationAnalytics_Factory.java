/*
 * Supplies AvailabilityConfirmationAnalytics through Dagger's Factory interface. get resolves
 * AppAnalytics from the stored provider and passes it to newInstance, which the constructor path
 * shares.
 */
package com.weltanor.driver.app_analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvailabilityConfirmationAnalytics_Factory implements Factory<AvailabilityConfirmationAnalytics> {
  private final Provider<AppAnalytics> appAnalyticsProvider;

  public AvailabilityConfirmationAnalytics_Factory(Provider<AppAnalytics> appAnalyticsProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public AvailabilityConfirmationAnalytics get() {
    // Each call yields a new object; the provider alone decides whether the AppAnalytics passed in
    // is shared across calls.
    return newInstance(appAnalyticsProvider.get());
  }

  public static AvailabilityConfirmationAnalytics_Factory create(
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new AvailabilityConfirmationAnalytics_Factory(appAnalyticsProvider);
  }

  public static AvailabilityConfirmationAnalytics newInstance(AppAnalytics appAnalytics) {
    return new AvailabilityConfirmationAnalytics(appAnalytics);
  }
}
