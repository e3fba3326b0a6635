/*
 * Builds TaskListAnalytics objects for Dagger by pulling AppAnalytics from a stored provider
 * whenever get is called.
 */
package com.weltanor.driver.app_analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskListAnalytics_Factory implements Factory<TaskListAnalytics> {
  private final Provider<AppAnalytics> appAnalyticsProvider;

  public TaskListAnalytics_Factory(Provider<AppAnalytics> appAnalyticsProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public TaskListAnalytics get() {
    // No caching happens here: two get calls give two distinct TaskListAnalytics, each holding
    // whatever AppAnalytics the provider returns at that moment.
    return newInstance(appAnalyticsProvider.get());
  }

  public static TaskListAnalytics_Factory create(Provider<AppAnalytics> appAnalyticsProvider) {
    return new TaskListAnalytics_Factory(appAnalyticsProvider);
  }

  public static TaskListAnalytics newInstance(AppAnalytics appAnalytics) {
    return new TaskListAnalytics(appAnalytics);
  }
}
