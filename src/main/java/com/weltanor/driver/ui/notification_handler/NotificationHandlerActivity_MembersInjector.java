/*
 * Sets the analytics field of a NotificationHandlerActivity from a single provider each time
 * injectMembers is called.
 */
package com.weltanor.driver.ui.notification_handler;

import com.weltanor.driver.app_analytics.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationHandlerActivity_MembersInjector implements MembersInjector<NotificationHandlerActivity> {
  private final Provider<AppAnalytics> appAnalyticsProvider;

  public NotificationHandlerActivity_MembersInjector(Provider<AppAnalytics> appAnalyticsProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public static MembersInjector<NotificationHandlerActivity> create(
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new NotificationHandlerActivity_MembersInjector(appAnalyticsProvider);
  }

  @Override
  public void injectMembers(NotificationHandlerActivity instance) {
    // The provider is read on every injection, so injecting the same activity twice overwrites the
    // field with whatever the provider returns at that moment.
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  /**
   * Static so the field can be assigned without an injector instance; it writes the
   * package-visible field directly.
   */
  public static void injectAppAnalytics(NotificationHandlerActivity instance,
      AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }
}
