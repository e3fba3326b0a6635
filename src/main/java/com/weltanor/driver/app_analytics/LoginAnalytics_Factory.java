/*
 * Creates LoginAnalytics for Dagger's Factory contract, fetching AppAnalytics from the provider
 * each time get runs and wrapping it in a new instance.
 */
package com.weltanor.driver.app_analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginAnalytics_Factory implements Factory<LoginAnalytics> {
  private final Provider<AppAnalytics> appAnalyticsProvider;

  public LoginAnalytics_Factory(Provider<AppAnalytics> appAnalyticsProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public LoginAnalytics get() {
    return newInstance(appAnalyticsProvider.get());
  }

  /**
   * Returns a new factory on every call; each factory keeps the given provider for its lifetime.
   */
  public static LoginAnalytics_Factory create(Provider<AppAnalytics> appAnalyticsProvider) {
    return new LoginAnalytics_Factory(appAnalyticsProvider);
  }

  public static LoginAnalytics newInstance(AppAnalytics appAnalytics) {
    return new LoginAnalytics(appAnalytics);
  }
}
